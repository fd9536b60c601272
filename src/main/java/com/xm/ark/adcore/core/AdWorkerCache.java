/*
 * Groups ad workers by position id so that only the first worker for a position loads and later
 * ones wait for its result. enqueue builds a per-position list. The first worker becomes the
 * loading entry, gets a listener and is delayed, while later workers are appended as waiters. When
 * the load ends, the listener takes the loading worker out of its list. It then hands its loader
 * to each waiting worker or forwards the failure to each one, and drops the list. failWaiting does
 * the same failure fan-out on demand; one shared instance serves all callers.
 */
package com.xm.ark.adcore.core;

import android.text.TextUtils;

import com.xm.ark.adcore.ad.listener.AdLoadListener;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.solvotor.shortvideo.StringDecoder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 【广告工作单元缓存】
 *
 */
class AdWorkerCache {

    /**
     * Keyed by position id; the entry added while a list was empty is the loading worker, and
     * entries added after it wait for that load.
     */
    private final Map<String, CopyOnWriteArrayList<CacheEntry>> cacheMap = new ConcurrentHashMap<>();

    /**
     * Holder-class idiom: INSTANCE is created when SingletonHolder is first touched, and JVM class
     * initialisation runs that once even across threads.
     */
    public static AdWorkerCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 取出与当前worker相同VAD广告位的缓存队列，并从中移除当前worker
     *
     * @param worker 当前广告工作单元
     * @return 与当前worker相同VAD广告位的缓存队列
     */
    private List<CacheEntry> takeCachedWorkers(AdWorker worker) {
        String vadPosId = worker.getVadPosId();
        if (vadPosId == null) {
            return null;
        }
        if (cacheMap.containsKey(vadPosId)) {
            CopyOnWriteArrayList<CacheEntry> workers = cacheMap.get(vadPosId);
            if (workers == null || workers.isEmpty()) {
                return null;
            }

            // A probe entry is enough for remove because CacheEntry equality compares only the
            // worker.
            CacheEntry entry = new CacheEntry();
            entry.worker = worker;
            workers.remove(entry);
            // Returns the live list; callers iterate it with for-each, and a CopyOnWriteArrayList
            // iterator walks a snapshot, so adds during the fan-out do not disturb the loop.
            return workers;
        }
        return null;
    }

    /**
     * 将当前广告工作单元放入缓存，等待后面获取
     *
     * @param positionId 广告位
     * @param worker     当前广告工作单元，如果缓存是空的，由其进行加载
     * @return true：加入等待队列；false：未加入等待，或由当前worker自行加载
     */
    public boolean enqueue(String positionId, AdWorker worker) {
        if (TextUtils.isEmpty(positionId)) {
            return false;
        }
        CopyOnWriteArrayList<CacheEntry> workers;
        if (cacheMap.containsKey(positionId)) {
            workers = cacheMap.get(positionId);
            if (workers == null) {
                workers = new CopyOnWriteArrayList<>();
            }
        } else {
            workers = new CopyOnWriteArrayList<>();
            cacheMap.put(positionId, workers);
        }
        CacheEntry entry = new CacheEntry();
        entry.worker = worker;
        // Example: A then B enqueue for "p". A finds the list empty, becomes the loading entry and
        // gets false, so it loads itself. B finds [A], is appended and gets true, so it waits.
        if (workers.isEmpty()) {
            entry.loading = true;
            worker.addListener(new WorkerAdListener(worker) {

                @Override
                public void onAdFailed(String message) {
                    // Takes the loading worker itself out, so only the waiting workers are told of
                    // the failure.
                    List<CacheEntry> entries = takeCachedWorkers(worker);
                    if (entries == null) {
                        return;
                    }
                    for (CacheEntry waiting : entries) {
                        waiting.worker.getAdListener().onAdFailed(message);
                    }
                    // Clears the position so the next enqueue starts a fresh load.
                    cacheMap.remove(worker.getVadPosId());
                }

                @Override
                public void onAdLoaded() {
                    List<CacheEntry> entries = takeCachedWorkers(worker);
                    if (entries == null) {
                        return;
                    }
                    // With one waiting worker B, the loader's cache quote count is raised once and
                    // B takes over the same loader object.
                    AdLoader loader = worker.getAvailableLoader();
                    if (loader != null) {
                        loader.setVADPosIdRequest();
                        for (CacheEntry waiting : entries) {
                            loader.addCacheQuoteCount();
                            waiting.worker.setCurrentLoader(loader);
                        }
                        cacheMap.remove(worker.getVadPosId());
                    } else {
                        // No loader to share, so the waiting workers are failed through the same
                        // path as a load failure.
                        onAdFailed(StringDecoder.decode(""));
                    }
                }

            });
            worker.markDelayed();
            workers.add(entry);
            return false;
        }

        // Re-enqueuing the same worker returns false without adding it, as does an equal worker
        // whose existing entry is the loading one.
        if (workers.contains(entry)) {
            CacheEntry existing = workers.get(workers.indexOf(entry));
            if (existing.worker == worker) {
                return false;
            }
            if (existing.loading) {
                return false;
            }
        }
        workers.add(entry);
        return true;
    }

    /**
     * 当前广告单元不再等待，队列中其他等待的广告单元回调加载失败，并清除该VAD广告位的缓存
     */
    public void failWaiting(AdWorker worker) {
        String vadPosId = worker.getVadPosId();
        if (vadPosId == null) {
            return;
        }
        List<CacheEntry> entries = takeCachedWorkers(worker);
        if (entries != null) {
            for (CacheEntry waiting : entries) {
                waiting.worker.getAdListener().onAdFailed(StringDecoder.decode(""));
            }
        }
        // Removed even when takeCachedWorkers found no waiting entries.
        cacheMap.remove(vadPosId);
    }

    /**
     * 等待被获取广告加载的广告工作单元
     */
    private static class CacheEntry {
        /**
         * 当前等待的广告加载单元
         */
        private AdWorker worker;

        /**
         * 当前等待是否已经进行了加载
         */
        private boolean loading;

        /**
         * Equality and hash use only worker and ignore loading, which lets contains, indexOf and
         * remove match entries against a freshly built probe.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof CacheEntry)) {
                return false;
            }

            CacheEntry another = (CacheEntry) obj;
            return this.worker.equals(another.worker);
        }

        @Override
        public int hashCode() {
            return this.worker.hashCode();
        }

    }

    /**
     * 【单例持有】
     */
    private static class SingletonHolder {

        private static final AdWorkerCache INSTANCE = new AdWorkerCache();

    }

    /**
     * 持有对应广告工作单元的加载监听
     */
    private static class WorkerAdListener extends AdLoadListener {

        /**
         * The worker whose load this listener watches; inside the anonymous subclass in enqueue,
         * the name worker resolves to this field.
         */
        final AdWorker worker;

        public WorkerAdListener(AdWorker worker) {
            this.worker = worker;
        }
    }

}
