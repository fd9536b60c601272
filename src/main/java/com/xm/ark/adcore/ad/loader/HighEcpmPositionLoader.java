/*
 * Keeps a queue of high-eCPM ad position items taken from the high-eCPM config and loads them one
 * at a time through AdWorker instances. fetchConfig supplies the item list, either from the config
 * cached in GlobalConfigHolder or, when that is missing or more than twelve hours old, from
 * AdController. preloadPositions hands the list to loadBatch, while loadPosition and
 * requestPosition look up one position type and pass it to requestItem. A set of position types
 * guarded by a read-write lock keeps a second worker from being built for a type that is still
 * marked. Both load outcomes in loadItem clear that mark and may schedule a delayed retry, which
 * re-enters requestPosition.
 */
package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.ad.controller.AdController;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean.HighEcpmPositionConfigItem;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.AdLoadListener;
import com.xm.ark.adcore.ad.statistics.bean.ErrorStats;
import com.xm.ark.adcore.core.AdCoreSdk;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.solvotor.shortvideo.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.AdConfigProvider;
import unnamed.BlacklistProvider;
import unnamed.ErrorReporter;
import unnamed.GlobalConfigHolder;
import unnamed.PositionBlacklist;

/**
 * 高ECPM广告位加载器
 * 从高ECPM配置中获取广告位信息并进行预加载
 */
public final class HighEcpmPositionLoader {

    private static final String logTag = StringDecoder.decode("");

    /**
     * Returns the single instance held by SingletonHolder; the holder class is initialised, and
     * the loader built, on the first call.
     */
    public static HighEcpmPositionLoader getInstance() {

        return SingletonHolder.INSTANCE;
    }

    /** 待加载的广告位列表 */
    private List<HighEcpmPositionConfigItem> positionItems = new ArrayList<>();

    /** 已加载的广告位类型（线程安全） */
    private final Set<String> loadedPositions = new HashSet<>();

    /** 读写锁，保护loadedPositions */
    private final ReadWriteLock loadedLock = new ReentrantReadWriteLock();

    /** 每个广告位的重试次数记录 */
    private final Map<String, Integer> retryCounts = new HashMap<>();

    /** 正在重试中的广告位集合（线程安全） */
    private final Set<String> pendingPositions = Collections.synchronizedSet(new HashSet<String>());

    /** 上次成功获取配置的时间戳 */
    long lastConfigTime;

    /** 请求开始时间戳 */
    private long requestStartTime;

    /** 上次刷新配置时间戳 */
    long lastRefreshTime;

    /**
     * 预加载指定数量的高优广告位
     *
     * @param count 预加载数量
     */
    public void preloadPositions(final int count) {

        StringDecoder.decode("");

        fetchConfig(new ICommonRequestListener<List<HighEcpmPositionConfigItem>>() {

            @Override
            public void onSuccess(List<HighEcpmPositionConfigItem> items) {
                // Replaces the queue with the fetched list. Every success path in fetchConfig
                // passes a fresh ArrayList built by collectItems, so loadBatch and loadItem can
                // remove from it without touching the config bean.
                positionItems = items;
                // count only caps how many loads start here; after that, each finished load pulls
                // the next head item through loadFirstPending.
                loadBatch(count);
            }

            // A failed fetch leaves the previous queue in place and starts no load.
            @Override
            public void onFail(String message) {
            }
        });
    }

    /**
     * 加载指定的广告位类型
     *
     * @param positionType 广告位类型
     */
    public void loadPosition(final String positionType) {

        StringDecoder.decode("");

        // 构建回调，在配置列表中找到指定广告位后加载
        ICommonRequestListener<List<HighEcpmPositionConfigItem>> wrappedCallback = new ICommonRequestListener<List<HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigItem> items) {
                // A null or empty list ends the lookup with nothing loaded.
                if (items == null || items.isEmpty()) {

                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    return;
                }

                // 在配置列表中找到指定positionType并加载
                for (HighEcpmPositionConfigItem item : items) {
                    // Types are compared as strings, so the item's type goes through
                    // String.valueOf; only the first matching item is loaded.
                    if (positionType.equals(String.valueOf(item.getAdPositionType()))) {
                        requestItem(HighEcpmPositionLoader.this, item);
                        return;
                    }
                }

                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            @Override
            public void onFail(String message) {

                StringDecoder.decode("");
                StringDecoder.decode("");
            }
        };

        // 记录请求开始时间，并获取当前高ECPM配置
        requestStartTime = System.currentTimeMillis();
        // Unlike requestPosition, this path skips fetchConfig's age check and always asks
        // AdController for config. The cached config read here is handed to PositionLoadCallback
        // together with wrappedCallback.
        final HighEcpmPositionConfigBean currentHighEcpmConfig = GlobalConfigHolder.getHighEcpmConfig();

        // 获取配置并加载指定广告位
        AdController.getInstance(AdCoreSdk.getApplication()).requestConfig(new PositionLoadCallback(this, wrappedCallback, currentHighEcpmConfig));
    }

    /**
     * 请求并加载单个广告位（触发场景）
     * 从配置中获取指定positionType的广告位信息
     *
     * @param positionType 广告位类型
     */
    public void requestPosition(String positionType) {

        StringDecoder.decode("");

        // Goes through fetchConfig, so the cached config is reused unless it is missing or stale;
        // retryLoad re-enters here for each retry.
        fetchConfig(new ICommonRequestListener<List<HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigItem> items) {
                // 在配置列表中找到指定positionType并加载
                if (items != null && !items.isEmpty()) {
                    for (HighEcpmPositionConfigItem item : items) {
                        if (positionType.equals(String.valueOf(item.getAdPositionType()))) {
                            requestItem(HighEcpmPositionLoader.this, item);

                            return;
                        }
                    }

                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                } else {

                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
            }

            @Override
            public void onFail(String message) {
            }
        });

    }

    /**
     * 加载指定的广告位配置项（未加载过时才创建广告工作器）
     */
    static void requestItem(HighEcpmPositionLoader loader, HighEcpmPositionConfigItem item) {
        // Throws NullPointerException when no loader is given, before the item is read.
        Objects.requireNonNull(loader);
        String positionType = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();
        SceneAdRequest adRequest = new SceneAdRequest(poolId);
        // A type that is still marked is skipped instead of getting a second worker.
        if (loader.isLoaded(positionType)) {

            StringDecoder.decode("");
            StringDecoder.decode("");
        } else {
            AdWorker worker = new AdWorker(AdCoreSdk.getApplication(), adRequest, null,
                    new PositionAdListener(loader, poolId, positionType));

            StringDecoder.decode("");

            // The mark is set before setHighEcpmConfig hands the item, request start time and
            // refresh time to the worker. The listener built above receives the loader, pool id
            // and type.
            loader.markLoaded(positionType);
            worker.setHighEcpmConfig(item, loader.requestStartTime, loader.lastRefreshTime);
        }
    }

    /**
     * 批量加载广告位
     */
    private void loadBatch(int count) {

        // Nothing is loaded when the queue is null or empty.
        if (positionItems == null || positionItems.isEmpty()) {

            StringDecoder.decode("");
            return;
        }

        // 先过滤掉黑名单中的广告位
        List<HighEcpmPositionConfigItem> blacklistedItems = new ArrayList<>();
        for (HighEcpmPositionConfigItem item : positionItems) {
            String positionType = String.valueOf(item.getAdPositionType());
            // Blacklisted items are gathered first and removed after the loop, because removing
            // from the ArrayList inside the for-each loop would throw
            // ConcurrentModificationException.
            if (((BlacklistProvider) AdConfigProvider.getBlacklistProvider()).isBlacklisted(positionType)) {
                blacklistedItems.add(item);
            }
        }
        positionItems.removeAll(blacklistedItems);

        if (positionItems.isEmpty()) {

            StringDecoder.decode("");
            return;
        }

        // Example: count 3 with 5 items left starts at most 3 loads here; a count of 0 or less
        // starts none.
        int loadCount = Math.min(count, positionItems.size());

        for (int i = 0; i < loadCount; i++) {
            // 每次都取第一个待加载的配置项
            if (!positionItems.isEmpty()) {
                // loadItem removes the item it handles, so index 0 is the next unhandled item on
                // each pass.
                HighEcpmPositionConfigItem item = positionItems.get(0);
                loadItem(item);
            } else {
                // The queue can empty before loadCount passes, because a skipped item makes
                // loadItem recurse into the items after it.
                break;
            }
        }
    }

    /**
     * 加载单个广告位
     */
    private void loadItem(final HighEcpmPositionConfigItem item) {
        final String positionType = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();

        // 检查是否已加载过此positionType，防止重复加载
        if (isLoaded(positionType)) {

            StringDecoder.decode("");
            StringDecoder.decode("");

            // A type that is already marked is dropped from the queue, and the next head item is
            // tried at once. This can recurse through several marked items in a row.
            positionItems.remove(item);
            loadFirstPending(); // 加载下一个
            return;
        }

        // 直接使用配置中的poolId创建广告工作器
        final SceneAdRequest adRequest = new SceneAdRequest(poolId);

        // The listener drives the queue. On either outcome it starts the next head item and clears
        // this type's mark so that a later request can load the type again. It may also schedule a
        // retry.
        AdWorker worker = new AdWorker(AdCoreSdk.getApplication(), adRequest, new AdWorkerParams(), new AdLoadListener() {
            @Override
            public void onAdFailed(String errorMsg) {

                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");

                // 触发下一个广告位加载
                loadFirstPending();
                // 加载失败时移除标记，允许重试
                unmarkLoaded(HighEcpmPositionLoader.this, positionType);

                // 有广告配置时安排重试
                ArrayList<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = item.getBidConfigs();
                // A failed load is retried only when the item carries at least one non-empty ad
                // config or bid config list.
                if ((adConfig != null && !adConfig.isEmpty()) || (bidConfigs != null && !bidConfigs.isEmpty())) {
                    scheduleRetry(positionType);
                }
            }

            @Override
            public void onAdLoaded() {

                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");

                loadFirstPending();

                // 成功加载后也安排定期刷新
                // 移除标记，允许下次刷新时重新加载
                unmarkLoaded(HighEcpmPositionLoader.this, positionType);

                // A successful load also schedules another attempt, subject to the blacklist and
                // pending checks in scheduleRetry.
                scheduleRetry(positionType);
            }
        });

        StringDecoder.decode("");

        StringDecoder.decode("");

        // The worker key ends with the pool id.
        worker.setWorkerKey(StringDecoder.decode("") + poolId);
        // 在构造worker成功后立即移除配置并标记，防止重复加载
        positionItems.remove(item);
        // Removing and marking come before setHighEcpmConfig. If a listener callback is reached
        // from that call, loadFirstPending then sees a different head item, and the callback's
        // unmark is not overwritten by a later mark.
        markLoaded(positionType);
        // 设置高 ECPM 配置，传递刷新信息
        worker.setHighEcpmConfig(item, requestStartTime, lastRefreshTime);
    }

    /**
     * 判断是否已加载
     */
    private boolean isLoaded(String positionType) {
        // Every access to loadedPositions goes through loadedLock. Readers share the read lock,
        // and markLoaded and unmarkLoaded take the write lock.
        loadedLock.readLock().lock();
        try {
            return loadedPositions.contains(positionType);
        } finally {
            loadedLock.readLock().unlock();
        }
    }

    /**
     * 加载下一个水池（取列表头部）
     */
    private void loadFirstPending() {
        // Does nothing on an empty queue. Otherwise it hands the head item to loadItem, which
        // removes it from the queue.
        if (!positionItems.isEmpty()) {
            loadItem(positionItems.get(0));
        }
    }

    /**
     * 安排重试，间隔随重试次数按对数增长
     */
    final void scheduleRetry(String positionType) {
        // 检查是否在黑名单中，如果是则不再安排重试
        PositionBlacklist blacklistProvider = AdConfigProvider.getBlacklistProvider();
        // Blacklisted types get no further attempts from here.
        if (((BlacklistProvider) blacklistProvider).isBlacklisted(positionType)) {

            return;
        }

        // At most one delayed retry waits per type. The type stays in pendingPositions from
        // scheduling until retryLoad starts.
        if (pendingPositions.contains(positionType)) {

            return;
        }

        // 确保获取到有效的重试次数
        if (!retryCounts.containsKey(positionType)) {
            // A type seen for the first time, or one mapped to null, starts at count 0, so the int
            // unboxing below never meets a null.
            retryCounts.put(positionType, 0);
        } else {
            // 如果存在但值为null，也设置为0
            Integer currentRetry = retryCounts.get(positionType);
            if (currentRetry == null) {
                retryCounts.put(positionType, 0);
            }
        }

        int retryCount = retryCounts.get(positionType);
        // Example: count 0 gives about 30.7 s (30730 ms) and count 1 about 32.8 s. Because the
        // formula is a logarithm, later gaps grow more and more slowly.
        int delay = (int) getRetryInterval(retryCount);

        // 使用 ThreadUtils 的延迟调用
        StringDecoder.decode("");
        StringDecoder.decode("");
        ThreadUtils.runInUIThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // The count is captured when the retry is scheduled, so retryLoad stores that
                // value plus one whatever the map holds when the delay ends.
                retryLoad(positionType, retryCount);
            }
        }, delay);

        // The type is added only after the task is posted, and retryLoad removes it first.
        pendingPositions.add(positionType);

    }

    /**
     * 获取重试间隔（非指数次方）
     * 间隔按重试次数的对数计算
     */
    private long getRetryInterval(int retryCount) {
        // 返回间隔时间（毫秒）
        return (long) ((Math.log((retryCount + 34) * 0.5615468709932208) * 71.45003445257866 - 179.9974132387273) * 1000.0);
    }

    /**
     * 执行重试加载
     */
    private void retryLoad(String positionType, int retryCount) {
        // Cleared before the blacklist check, so a later scheduleRetry for this type is not
        // blocked even when this attempt stops at the blacklist.
        pendingPositions.remove(positionType);

        // 检查是否在黑名单中
        PositionBlacklist blacklistProvider = AdConfigProvider.getBlacklistProvider();
        if (((BlacklistProvider) blacklistProvider).isBlacklisted(positionType)) {

            return;
        }

        // 记录重试次数
        retryCounts.put(positionType, retryCount + 1);

        // 重新请求该广告位的配置
        requestPosition(positionType);

    }

    /**
     * 标记为已加载（线程安全）
     */
    private void markLoaded(String positionType) {
        loadedLock.writeLock().lock();
        try {
            loadedPositions.add(positionType);

        } finally {
            loadedLock.writeLock().unlock();
        }
    }
    /**
     * 移除加载标记（线程安全）
     */
    static void unmarkLoaded(HighEcpmPositionLoader highEcpmPositionLoader, String positionType) {
        // Takes the loader as a parameter. Removing a type that is not marked leaves the set
        // unchanged.
        highEcpmPositionLoader.loadedLock.writeLock().lock();
        try {
            highEcpmPositionLoader.loadedPositions.remove(positionType);

        } finally {
            highEcpmPositionLoader.loadedLock.writeLock().unlock();
        }
    }
    /**
     * 获取配置
     */
    private void fetchConfig(final ICommonRequestListener<List<HighEcpmPositionConfigItem>> callback) {
        // 记录请求开始时间
        requestStartTime = System.currentTimeMillis();

        final HighEcpmPositionConfigBean config = GlobalConfigHolder.getHighEcpmConfig();
        long now = System.currentTimeMillis();

        // 检查是否需要刷新配置
        long configAge = now - lastConfigTime;
        // lastConfigTime starts at 0 and is set only after a successful network fetch. So the
        // first call always requests config, and later calls request again after 43200000 ms (12
        // hours) or whenever nothing is cached.
        if (configAge > 43200000 || config == null) {
            AdController.getInstance(AdCoreSdk.getApplication()).requestConfig(new ICommonRequestListener() {
                @Override
                public void onSuccess(Object result) {
                    // The raw listener's result is cast to HighEcpmPositionConfigBean.
                    HighEcpmPositionConfigBean configResult = (HighEcpmPositionConfigBean) result;
                    lastConfigTime = System.currentTimeMillis();

                    lastRefreshTime = System.currentTimeMillis();

                    // 合并 successItems 和 errorItems
                    List<HighEcpmPositionConfigItem> items = collectItems(configResult);

                    // The caller's callback runs before saveHighEcpmConfig stores the new config.
                    callback.onSuccess(items);

                    GlobalConfigHolder.saveHighEcpmConfig(configResult);
                }

                @Override
                public void onFail(String message) {
                    // 即使请求失败也更新refresh时间，使用本地缓存

                    lastRefreshTime = System.currentTimeMillis();

                    ErrorStats errorStats = new ErrorStats();
                    errorStats.type = StringDecoder.decode("");
                    errorStats.message = message;
                    ErrorReporter.report(errorStats);
                    // After the error is reported, a cached config still serves the caller,
                    // however old it is. The caller's onFail runs only when nothing is cached.
                    if (config != null) {
                        callback.onSuccess(collectItems(config));
                    } else {
                        callback.onFail(message);
                    }
                }
            });
        } else {

            // 使用本地配置，更新刷新时间
            lastRefreshTime = System.currentTimeMillis();
            // On the cached path no request is made, but lastRefreshTime still moves to now, and
            // workers receive that time.
            callback.onSuccess(collectItems(config));
        }
    }

    /**
     * 合并 successItems 和 errorItems
     */
    final List<HighEcpmPositionConfigItem> collectItems(HighEcpmPositionConfigBean config) {
        // Success items come first, then error items, and a null or empty list is skipped. A new
        // list is returned on every call, so callers can change it freely; the config itself must
        // not be null.
        List<HighEcpmPositionConfigItem> items = new ArrayList<>();
        if (config.successItems != null &&!config.successItems.isEmpty()) {
            items.addAll(config.successItems);
        }
        if (config.errorItems != null &&!config.errorItems.isEmpty()) {
            items.addAll(config.errorItems);
        }

        return items;
    }

    /**
     * 单例模式的持有者类
     */
    public static class SingletonHolder {
        /**
         * The JVM creates this when the holder class is first initialised, so the instance is
         * built lazily and only once.
         */
        private static final HighEcpmPositionLoader INSTANCE = new HighEcpmPositionLoader();
    }
}
