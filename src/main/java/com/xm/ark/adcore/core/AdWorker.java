/*
 * Runs ad requests for one ad position: each public entry point sets a request-mode bit, then
 * requestAd either reuses a loader from one of three pools (high-eCPM pool, shared code-position
 * pool, ordinary cache) or asks AdController for the position config. ConfigCallback receives that
 * config, fills statistics beans, builds a loader chain through AdLoaderFactory, starts it, and
 * schedules a RetryRunnable. The listener wrapper from initListener clears the request state on
 * success or failure and may put a loaded loader back into a pool. Per-request statistics live in
 * statisticsMap keyed by session id and are reported once by reportFinish. After destroyInternal,
 * isLoading() returns true, and requestAd, both config callbacks and showAdInternal then do
 * nothing.
 */
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.xm.ark.adcore.ad.controller.AdController;
import com.xm.ark.adcore.ad.data.AdInfo;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.AdListenerWrapper;
import com.xm.ark.adcore.ad.listener.IConfigListener;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.AdLoaderFactory;
import com.xm.ark.adcore.ad.loader.HighEcpmPositionLoader;
import com.xm.ark.adcore.ad.loader.LoaderBuilder;
import com.xm.ark.adcore.ad.loader.LoaderChainFactory;
import com.xm.ark.adcore.ad.loader.LoaderGroup;
import com.xm.ark.adcore.ad.loader.LoaderNode;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.ad.statistics.bean.PositionStatistics;
import com.xm.ark.adcore.ad.statistics.bean.RequestStatistics;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.bean.CacheInfo;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.SceneUtil;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.statistics.EventReporter;
import com.solvotor.shortvideo.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdCodePool;
import unnamed.AdConfigProvider;
import unnamed.AdRequest;
import unnamed.DefaultAdRequest;
import unnamed.ErrorReporter;
import unnamed.GlobalConfigHolder;
import unnamed.HighEcpmAdPool;
import unnamed.StringUtils;

public class AdWorker {
    /**
     * Each mode is one bit, so modes combine with OR. For example, loadPushCacheSafe sets CACHE
     * and PUSH, which is 2 | 128 = 130 and prints as "10000010" in getFlagsBinary.
     */
    public static final int DEFAULT_FLAG = 0;
    // 请求模式位标志
    private static final int FLAG_PRIMARY = 1;
    private static final int FLAG_CACHE = 2;
    private static final int FLAG_HIGH_ECPM = 4;
    private static final int FLAG_PRELOAD = 8;
    private static final int FLAG_DELAY = 16;
    private static final int FLAG_BID = 1 << 5;
    private static final int FLAG_HIGH_ECPM_POOL = 1 << 6;
    private static final int FLAG_PUSH = 128;
    private final Handler mainHandler;
    private final String productId;
    private final String positionId;
    /**
     * Set only by destroyInternal and never cleared, so isLoading() being true means this worker
     * has been torn down, whatever the name suggests.
     */
    private final AtomicBoolean loading = new AtomicBoolean();
    /**
     * One PositionStatistics per session id, created lazily by getOrCreateStatistics and read back
     * by reportFinish and the counter methods.
     */
    private final Map<String, PositionStatistics> statisticsMap = new ConcurrentHashMap<>();
    /**
     * Guards against a second primary request while one is in flight; it is set only in the
     * primary branch of requestAd and cleared by resetRequestState or releaseRequest.
     */
    private final AtomicBoolean requesting;
    /**
     * Worker-level statistics filled from the position config and sent by trackMGet, trackMPrepare
     * and reportStats.
     */
    final RequestStatistics statisticsBean;
    /**
     * Key under which the current loader is taken from or returned to a pool: the position type
     * for high-eCPM pool requests, the code-pool key for shared-pool hits, otherwise the effective
     * position id.
     */
    protected String loadKey;

    private Context context;
    private AdListenerWrapper adListener;
    private List<IAdListener> listeners = new CopyOnWriteArrayList<>();

    private LoaderNode loaderNode;
    /**
     * True once this worker has dispatched a pool loader, or has been marked as the target worker
     * of a loader that another worker dispatched.
     */
    private boolean targetWorkerFlag;

    private String workerKey;
    private AdWorkerParams params;
    private AdRequest adRequest;
    private StringBuilder logBuilder;
    private CacheInfo cacheInfo;
    /**
     * Bit set of FLAG_* values; every entry point except markDelayed clears it first, so normally
     * only one mode bit is active.
     */
    private int stateFlags = DEFAULT_FLAG;
    private String vadPosId;
    private AdLoader currentLoader;
    /**
     * True after resetRequestState and reset to false just before a chain starts; releaseRequest
     * notifies AdWorkerCache only while it is false.
     */
    private boolean destroyed;
    private SceneAdRequest sceneRequest;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private long highEcpmStartTime;
    private long highEcpmFinishTime;
    private int adPositionType;
    /**
     * Set when an ad is closed; it suppresses the debug-mode toast the next time buildLoaderChain
     * replaces an unshown chain.
     */
    private boolean toastShown;
    /**
     * Uptime at the start of a non-pool requestAd call; buildLoaderChain passes the time elapsed
     * since then to the loader factory.
     */
    private long startTime;

    public AdWorker(Context context, @NonNull SceneAdRequest sceneAdRequest, AdWorkerParams params, IAdListener listener) {
        this.context = context;
        mainHandler = new Handler(Looper.getMainLooper());
        // A known product id is mapped to its real position id and kept as productId; anything
        // else is used directly as the position id and productId stays null.
        if (AdConfigManager.getInstance().hasProductId(sceneAdRequest.getAdProductId())) {
            productId = sceneAdRequest.getAdProductId();
            positionId = AdConfigManager.getInstance().resolveProductId(productId);
        } else {
            productId = null;
            positionId = sceneAdRequest.getAdProductId();
        }
        this.params = params;
        initListener(listener);
        this.sceneRequest = sceneAdRequest;
        // The worker key is a decoded constant prefix followed by the resolved position id;
        // setWorkerKey can replace it later.
        this.workerKey = StringDecoder.decode("") + positionId;
        requesting = new AtomicBoolean(false);
        statisticsBean = new RequestStatistics();
        statisticsBean.setPositionId(positionId);
    }

    private void resetState() {
        stateFlags = DEFAULT_FLAG;
    }

    static void reportStats(AdWorker worker) {
        ErrorReporter.reportStats(worker.statisticsBean);
    }

    /**
     * Copies the position and strategy metadata of a config into the worker-level statistics so
     * that later reports carry them.
     */
    private void applyPositionConfig(PositionConfigBean config) {
        statisticsBean.setPositionId(positionId);
        statisticsBean.setAdPosName(config.getAdPosName());
        statisticsBean.setAdPositionType(config.getAdPositionType());
        statisticsBean.setAdPositionTypeName(config.getAdPositionTypeName());
        statisticsBean.setVAdPosId(config.getVAdPosId());
        statisticsBean.setVadPosName(config.getVadPosName());
        statisticsBean.setStgId(config.getStgId());
        statisticsBean.setStgName(config.getStgName());
        statisticsBean.setCrowdId(config.getCrowdId());
    }

    /**
     * Peeks all three pools and compares eCPM values, and only the winner is actually taken out,
     * which also sets loadKey to that pool's key. The high-eCPM pool is consulted only when its
     * switch is on, and an empty slot there triggers a background position request. The ordinary
     * cache is consulted only when caching is enabled.
     */
    private AdLoader selectLoader(PositionConfigBean posConfig) {
        String logicPosId = getEffectivePositionId();
        String posType = String.valueOf(adPositionType);
        String poolKey = getPoolKey();

        // 高价池缓存（开关控制）
        AdLoader highEcpmLoader = null;
        if (posConfig.isEnableCacheHighEcpmAdPool()) {
            highEcpmLoader = AdConfigProvider.getHighEcpmPool()
                    .peekLoader(posType);
            if (highEcpmLoader == null) {
                HighEcpmPositionLoader.getInstance().requestPosition(posType);
            }
        }
        // 代码位共享缓存池
        AdLoader adCodePoolLoader = AdConfigProvider.getCodePool().peekLoader(poolKey);
        boolean hasSupplement = ((AdCodePool) AdConfigProvider.getCodePool()).hasLoader(logicPosId, poolKey);
        // 普通广告缓存池（开关控制）
        AdLoader cacheLoader = null;
        if (posConfig.isEnableCache()) {
            cacheLoader = AdConfigProvider.getAdCache().peekLoader(logicPosId);
        }
        // 三方比价：选 eCPM 最高的
        AdLoader best = pickHigherEcpm(highEcpmLoader, adCodePoolLoader);
        best = pickHigherEcpm(best, cacheLoader);
        // A code-pool loader alone is not enough: with no high-eCPM or cache candidate it wins
        // only when the code pool also holds a loader for this logical position. Example: high and
        // cache empty, code pool at eCPM 8, hasLoader false, so the method returns null.
        if (highEcpmLoader == null && cacheLoader == null && !hasSupplement) {
            best = null;
        }

        if (best != null) {
            // When the high-eCPM candidate loses, its statistics record both prices, e.g. 5.0 as
            // its own and 8.0 as the winner's.
            if (highEcpmLoader != null && best != highEcpmLoader) {
                highEcpmLoader.getStatisticsAdBean().setAdPoolCachePlacementEcpm(highEcpmLoader.getEcpm());
                highEcpmLoader.getStatisticsAdBean().setWinAdPoolCachePlacementEcpm(best.getEcpm());
            }
            // The winning loader's pool flags decide which pool to take from; the key used there
            // also becomes loadKey.
            if (best.isHighEcpmPoolCache()) {
                loadKey = posType;
                return AdConfigProvider.getHighEcpmPool().takeLoader(posType);
            } else if (best.isAdCodeSharePoolCache()) {
                loadKey = poolKey;
                return AdConfigProvider.getCodePool().takeLoader(poolKey);
            } else {
                loadKey = logicPosId;
                return AdConfigProvider.getAdCache().takeLoader(logicPosId);
            }
        }
        return null;
    }

    /**
     * Returns the non-null one when only one is present, null when both are null, and a when the
     * eCPM values are equal.
     */
    private AdLoader pickHigherEcpm(AdLoader a, AdLoader b) {
        if (b == null) {
            return a;
        }
        if (a == null) {
            return b;
        }
        if (a.getEcpm() >= b.getEcpm()) {
            return a;
        } else {
            return b;
        }
    }

    // 按加载链中各节点的层级记录本次请求类型
    static void updateStatisticsState(AdWorker worker, String requestId) {
        // The walk starts at the chain head itself (a LoaderGroup is not unwrapped here, unlike in
        // countLoaderChain) and follows getNext. It stops as soon as both a level below 2 and a
        // level of 2 or more have been seen.
        LoaderNode node = worker.loaderNode;
        boolean isGroup = node instanceof LoaderGroup;
        boolean hasHighPriority = false;
        boolean hasLowPriority = false;
        LoaderNode scanNode = node;
        while (scanNode != null) {
            if (scanNode.getLevel() < 2) {
                if (!hasHighPriority) {
                    hasHighPriority = true;
                }
            } else if (!hasLowPriority) {
                hasLowPriority = true;
            }
            if (hasHighPriority && hasLowPriority) {
                break;
            }
            scanNode = scanNode.getNext();
        }
        String codeType;
        // The request type stored for the session depends on two facts only: whether any node has
        // level 2 or more, and whether the head is a group.
        if (hasLowPriority) {
            codeType = isGroup ? StringDecoder.decode("") : StringDecoder.decode("");
        } else {
            codeType = isGroup ? StringDecoder.decode("") : StringDecoder.decode("");
        }
        worker.getOrCreateStatistics(requestId).setUnitRequestType(codeType);
    }

    /**
     * Builds a one-loader chain around a loader taken from a pool and starts it at once, with no
     * config round trip. The loader's original worker, if any, is marked as a target worker, and
     * the statistics bean of the loader is relabelled for this position. For high-eCPM pool
     * workers it gets this config's module and position names; for ordinary workers the strategy
     * type depends on whether the config is a local cache config.
     */
    private void dispatchCachedLoader(PositionConfigBean posConfig, AdLoader loader, String requestId) {
        LoaderBuilder builder = new LoaderBuilder();
        builder.setWorker(this);
        builder.setPositionId(this.positionId);
        builder.setListener(adListener);
        builder.setContext(this.context);
        builder.setParams(params);
        builder.setStgId(posConfig.getStgId());
        builder.setPositionType(posConfig.getAdPositionType());
        builder.setSessionId(requestId);
        AdWorker targetedWorker = loader.getTargetWorker();
        if (targetedWorker != null) {
            targetedWorker.targetWorkerFlag = true;
            if (targetedWorker.isHighEcpmRequest() || targetedWorker.isHighEcpmPoolRequest()) {
                if (targetedWorker.isHighEcpmPoolRequest()) {
                    loader.getStatisticsAdBean().setAdModule(posConfig.getModuleId());
                    loader.getStatisticsAdBean().setAdModuleName(posConfig.getModuleName());
                    loader.getStatisticsAdBean().setAdPosName(posConfig.getAdPosName());
                    loader.getStatisticsAdBean().setAdPositionType(posConfig.getAdPositionType());
                    loader.getStatisticsAdBean().setAdPositionTypeName(posConfig.getAdPositionTypeName());
                }
            } else if (posConfig.isLocalCacheConfig()) {
                loader.getStatisticsAdBean().setStgType(StringDecoder.decode(""));
            } else {
                loader.getStatisticsAdBean().setStgType(StringDecoder.decode(""));
            }
        }
        loaderNode = LoaderChainFactory.create(builder, loader);
        // Marks this worker too, so isTargetWorker() is true after any pool hit.
        this.targetWorkerFlag = true;
        appendLog(StringDecoder.decode("") + loader.getSource().getSourceType());
        appendLog(StringDecoder.decode("") + loader.getPriorityS());
        appendLog(StringDecoder.decode("") + loader.getWeightL());
        appendLog(StringDecoder.decode(""));
        appendLog(StringDecoder.decode("") + loader.getPositionId());
        // Status 1 is set only on this pool-hit path, not in dispatchLoader.
        statisticsBean.setStatus(1);
        loaderNode.start();
    }

    /**
     * Same chain construction as dispatchCachedLoader but for a loader handed in through
     * setCurrentLoader; the session id comes from that loader and no target or status marking is
     * done.
     */
    private void dispatchLoader(PositionConfigBean posConfig, AdLoader currentLoader) {
        LoaderBuilder builder = new LoaderBuilder();
        builder.setWorker(this);
        builder.setPositionId(this.positionId);
        builder.setListener(adListener);
        builder.setContext(this.context);
        builder.setParams(params);
        builder.setStgId(posConfig.getStgId());
        builder.setPositionType(posConfig.getAdPositionType());
        builder.setSessionId(currentLoader.getSessionId());
        loaderNode = LoaderChainFactory.create(builder, currentLoader);
        appendLog(StringDecoder.decode("") + currentLoader.getSource().getSourceType());
        appendLog(StringDecoder.decode("") + currentLoader.getPriorityS());
        appendLog(StringDecoder.decode("") + currentLoader.getWeightL());
        appendLog(StringDecoder.decode(""));
        appendLog(StringDecoder.decode("") + currentLoader.getPositionId());
        loaderNode.start();
    }

    /**
     * Lazily creates the statistics for a session id and stamps it with the position's ad code
     * type; later calls with the same id return the same object.
     */
    private PositionStatistics getOrCreateStatistics(String requestId) {
        if (statisticsMap.containsKey(requestId)) {
            return statisticsMap.get(requestId);
        }
        PositionStatistics stats = new PositionStatistics();
        stats.setAdCodeType(AdConfigManager.getInstance().getAdCodeType(positionId));
        statisticsMap.put(requestId, stats);
        return stats;
    }

    /**
     * Replaces the current chain with a new one built from the config. A null config list returns
     * early and leaves loaderNode as it was. An existing chain is destroyed first; in debug mode a
     * toast is shown if it still held an unshown ad and no ad has been closed since the last
     * rebuild.
     */
    private void buildLoaderChain(String sessionId, PositionConfigBean posConfig) {
        if (posConfig.getAdConfig() == null) {
            return;
        }
        if (loaderNode != null) {
            if (AdCoreSdk.isDebugMode()) {
                AdLoader availableLoader = getAvailableLoader();
                if (availableLoader != null && !availableLoader.isHasTransferShow() && !toastShown) {
                    ToastUtils.showShort(StringDecoder.decode(""));
                }
            }
            toastShown = false;
            loaderNode.destroy();
        }
        // Time since requestAd recorded startTime; high-eCPM pool requests skip that assignment,
        // so for them this measures from an earlier request or from zero.
        long tolerableDelay = SystemClock.uptimeMillis() - startTime;
        // Any of the cache, high-eCPM, bid or high-eCPM pool modes makes the factory build a
        // special chain.
        boolean isSpecialRequest = isCacheRequest() || isHighEcpmRequest() || isBidRequest() || isHighEcpmPoolRequest();

        AdLoaderFactory.LoaderConfig loaderConfig = new AdLoaderFactory.LoaderConfig();
        loaderConfig.sessionId = sessionId;
        loaderConfig.special = isSpecialRequest;
        loaderConfig.context = context;
        loaderConfig.worker = this;
        loaderConfig.bean = posConfig;
        loaderConfig.params = sceneRequest;
        loaderConfig.elapsed = tolerableDelay;
        this.loaderNode = AdLoaderFactory.create(loaderConfig);
    }

    /**
     * Checks run in a fixed order: SDK initialised, worker not destroyed, position not closed by
     * the global config, then mode-specific handling. High-eCPM pool requests leave at once for a
     * background runnable. A primary request can end in the vad queue, in an existing unshown ad,
     * or in a pool loader. Preload and push requests have their own short paths. Every request
     * that falls through records its start time and asks AdController for the config with a
     * ConfigCallback.
     */
    private void requestAd() {
        if (!AdCoreSdk.isInitialized()) {
            if (adListener != null) {
                adListener.onAdFailed(StringDecoder.decode(""));
            }
            return;
        }
        if (isLoading()) {
            return;
        }
        GlobalConfigBean globalConfig = GlobalConfigHolder.getGlobalConfig();
        List<String> closeList = globalConfig != null ? globalConfig.closePositionList : null;
        // A closed position fails through the listener; the wrapper's onAdFailed also clears the
        // request state.
        if (closeList != null && closeList.size() > 0 && closeList.contains(positionId)) {
            // 广告位已被全局配置关闭
            if (adListener != null) {
                adListener.onAdFailed(StringDecoder.decode(""));
            }
            return;
        }
        if (isHighEcpmPoolRequest()) {
            CommonCachedExecutors.getInstance().execute(new PoolLoadRunnable(this));
            return;
        }
        startTime = SystemClock.uptimeMillis();
        PositionConfigBean cachedConfig = GlobalConfigHolder.getPositionConfig(positionId);
        String sessionId = ErrorReporter.generateSessionId();
        // Only primary requests report a start event and try the local paths; other modes go
        // straight to their own checks below.
        if (isPrimaryRequest()) {
            StatisticsAdBean startBean = new StatisticsAdBean();
            startBean.setAdPosId(positionId);
            startBean.setSessionId(sessionId);
            ErrorReporter.reportStart(startBean);
            if (cachedConfig != null) {
                this.vadPosId = cachedConfig.getVAdPosId();
                adPositionType = cachedConfig.getAdPositionType();
                applyPositionConfig(cachedConfig);
                this.loadKey = getEffectivePositionId();
                // When AdWorkerCache accepts the worker under its virtual position id, this call
                // returns and that cache takes over the request.
                if (!TextUtils.isEmpty(vadPosId)) {
                    boolean queued = AdWorkerCache.getInstance()
                            .enqueue(vadPosId, this);
                    if (queued) {
                        return;
                    }
                }
            }
            // A second primary request arriving while one is in flight returns here without any
            // callback.
            if (!requesting.compareAndSet(false, true)) {
                return;
            }
            // When the chain is not fully loaded but already holds an ad that has not been shown,
            // that ad is reported as loaded instead of starting a new request.
            if (!isAllLoadersReady()) {
                AdLoader newestLoader = getAvailableLoader();
                if (newestLoader != null &&
                        !newestLoader.isHasTransferShow()) {
                    // 广告可用，回调为加载成功
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                    return;
                }
            }
            // 有缓存则从缓存取loader展示，无缓存走正常请求
            if (cachedConfig != null) {
                this.vadPosId = cachedConfig.getVAdPosId();
                adPositionType = cachedConfig.getAdPositionType();
                AdLoader preparedLoader = selectLoader(cachedConfig);
                if (preparedLoader != null) {
                    // A pool hit dispatches the loader and still asks AdController to load the
                    // position, with a null listener, so no ConfigCallback runs for it.
                    dispatchCachedLoader(cachedConfig, preparedLoader, sessionId);
                    AdController.getInstance(context).loadAd(productId, positionId, null);
                    return;
                }
            }
        }
        // Preload mode never falls through: without a current loader it simply returns.
        if (isPreloadRequest() && cachedConfig != null) {
            this.vadPosId = cachedConfig.getVAdPosId();
            adPositionType = cachedConfig.getAdPositionType();
            this.loadKey = getEffectivePositionId();
            if (currentLoader != null) {
                dispatchLoader(cachedConfig, currentLoader);
            }
            return;
        }
        if (isPushRequest() && cachedConfig != null) {
            this.vadPosId = cachedConfig.getVAdPosId();
            String effectivePosId = this.getEffectivePositionId();
            // Push mode succeeds immediately when the ordinary cache already holds a loader for
            // the effective position; otherwise it falls through to a normal config request.
            AdLoader peekLoader = AdConfigProvider.getAdCache().peekLoader(effectivePosId);
            if (peekLoader != null) {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                return;
            }
        }
        getOrCreateStatistics(sessionId).setRequestStartTime(SystemClock.uptimeMillis());
        AdController.getInstance(this.context).loadAd(productId, positionId, new ConfigCallback(this, sessionId));
    }

    private boolean hasFlag(int flag) {
        // Requires every bit of the argument, which for the single-bit constants here equals a
        // plain bit test.
        return (stateFlags & flag) == flag;
    }

    private void addFlag(int flag) {
        stateFlags |= flag;
    }

    /**
     * 请求结束，释放请求状态
     */
    static void resetRequestState(AdWorker worker) {
        // Drops any pending RetryRunnable before clearing the in-flight flag, so a finished
        // request cannot be retried later.
        worker.mainHandler.removeCallbacksAndMessages(null);
        worker.requesting.compareAndSet(true, false);
        worker.destroyed = true;
    }

    /**
     * Clears the in-flight flag; while the worker is still marked as running, workers queued
     * behind it in AdWorkerCache are failed too.
     */
    final void releaseRequest() {
        requesting.compareAndSet(true, false);
        if (!destroyed) {
            AdWorkerCache.getInstance().failWaiting(this);
        }
    }

    /**
     * Builds a fresh worker for the same scene request and params, with no outer listener. The
     * params object itself is passed on, so clearing its event data also clears it for the source
     * worker.
     */
    public static AdWorker copyWorker(AdWorker source) {
        Context targetContext = source.context != null ? source.context : AdCoreSdk.getApplication();
        AdWorkerParams targetParams = source.params;
        if (targetParams != null) {
            targetParams.resetEventDataJsonObject();
        }
        return new AdWorker(targetContext, source.sceneRequest, source.params, null);
    }

    public boolean isCacheRequest() {
        return hasFlag(FLAG_CACHE);
    }

    public void setWorkerKey(String key) {
        this.workerKey = key;
    }

    /**
     * 懒加载创建当前的缓存请求对象。
     */
    public AdRequest getAdRequest() {
        if (adRequest != null) {
            return adRequest;
        }
        if (isHighEcpmPoolRequest()) {
            adRequest = new HighEcpmAdPool(StringUtils.appendDecodedAndGet("", new StringBuilder(), loadKey));
        } else {
            adRequest = new DefaultAdRequest(loadKey);
        }
        return adRequest;
    }

    /**
     * Cache mode: a plain request whose loader chain is built as special.
     */
    public void startRequest() {
        resetState();
        addFlag(FLAG_CACHE);
        requestAd();
    }

    public String getEffectivePositionId() {
        String result;
        if (TextUtils.isEmpty(vadPosId)) {
            result = positionId;
        } else {
            result = vadPosId;
        }
        return result;
    }

    /**
     * No chain means not ready; otherwise readiness is whatever the chain head reports.
     */
    @Keep
    public boolean isReady() {
        if (loaderNode != null) {
            return loaderNode.isReady();
        }
        return false;
    }

    @Keep
    public void loadPushCacheSafe() {
        resetState();
        addFlag(FLAG_CACHE);
        addFlag(FLAG_PUSH);
        requestAd();
    }

    /**
     * Runs destroyInternal on the UI thread.
     */
    public void destroyAsync() {
        ThreadUtils.runInUIThread(this::destroyInternal, false);
    }

    /**
     * Reports the end of one session at most once, guarded by the reported flag, and then always
     * stores this worker's AdRequest under loadKey. When a loader is available, its bean is used
     * unless the loader came from the shared code pool under another session and this session has
     * its own bean; in that case this session's bean gets the finish time. The reported duration
     * is finish minus load start, falling back to now minus load start when that is not positive
     * (finish 0, start 1000 gives -1000, so the fallback is used).
     */
    public synchronized void reportFinish(String requestId) {
        PositionStatistics stats = getOrCreateStatistics(requestId);
        boolean reported = stats.isReported();
        int fillCount = stats.getFillCount();
        int unitRequestNum = stats.getUnitRequestNum();
        String unitRequestType = stats.getUnitRequestType();
        StatisticsAdBean reportBean = stats.getStatisticsAdBean();
        if (!reported) {
            AdLoader loader = getAvailableLoader();
            if (loader != null) {
                if (loader.isAdCodeSharePoolCache() && !loader.getSessionId().equals(requestId) && reportBean != null) {
                    reportBean.setFinishRequestTime(SystemClock.uptimeMillis());
                } else {
                    reportBean = loader.getStatisticsAdBean();
                }
                // High-eCPM requests compare the cache entry given to setCacheInfo with the loader
                // that won, so cacheInfo must have been set for this mode.
                if (isHighEcpmRequest()) {
                    reportBean.setStgType(StringDecoder.decode(""));
                    reportBean.setCachePlacementId(cacheInfo.getPlacementId());
                    reportBean.setCacheSourceId(cacheInfo.getSourceId());
                    reportBean.setCachePlacementEcpm(cacheInfo.getEcpm());
                    reportBean.setCachePlacementPriority(cacheInfo.getPriority());
                    reportBean.setCurrentPlacementId(loader.getPositionId());
                    reportBean.setCurrentSourceId(loader.getSource().getSourceType());
                    reportBean.setCurrentPlacementEcpm(loader.getEcpm());
                    reportBean.setCurrentPlacementPriority(loader.getStatisticsAdBean().getPriority());
                    reportBean.setCacheTake(loader.getCacheTime() - cacheInfo.getCacheTime());
                } else if (isHighEcpmPoolRequest()) {
                    reportBean.setStgType(StringDecoder.decode(""));
                }
                reportBean.setFillCount(fillCount);
                reportBean.setUnitRequestNum(unitRequestNum);
                reportBean.setUnitRequestType(unitRequestType);
                reportBean.setOpenShare(loader.getStatisticsAdBean().isOpenShare());

                long loadStartTime = stats.getLoadStartTime();
                long requestTime = reportBean.getFinishRequestTime() - loadStartTime;
                ErrorReporter.reportFinish(reportBean, requestTime <= 0L ? SystemClock.uptimeMillis() - loadStartTime : requestTime);
                stats.setReported(true);
            } else {
                // Without any loader, a report is sent only if the session has an attached bean,
                // with a fill count of zero.
                if (reportBean != null) {
                    if (isHighEcpmRequest()) {
                        reportBean.setStgType(StringDecoder.decode(""));
                    } else if (isHighEcpmPoolRequest()) {
                        reportBean.setStgType(StringDecoder.decode(""));
                    }
                    reportBean.setFillCount(0);
                    reportBean.setUnitRequestNum(unitRequestNum);
                    reportBean.setUnitRequestType(unitRequestType);
                    reportBean.setFinishRequestTime(SystemClock.uptimeMillis());
                    ErrorReporter.reportFinish(reportBean, reportBean.getAdRequestTake());
                    stats.setReported(true);
                }
            }
        }
        cacheRequest(loadKey);
    }

    public boolean isTargetWorker() {
        return targetWorkerFlag;
    }

    public String getWorkerKey() {
        return workerKey;
    }

    public IAdListener2 getAdListener() {
        return adListener;
    }

    /**
     * Starts a high-eCPM request; the cache entry is kept for the comparison in reportFinish and
     * for getCacheEcpm.
     */
    public void setCacheInfo(CacheInfo cache) {
        resetState();
        addFlag(FLAG_HIGH_ECPM);
        this.cacheInfo = cache;
        requestAd();
    }

    public boolean isPreloadRequest() {
        return hasFlag(FLAG_PRELOAD);
    }

    void addListener(IAdListener listener) {
        listeners.add(listener);
    }

    public String getUnitRequestType(String requestId) {
        PositionStatistics stats = getOrCreateStatistics(requestId);
        return stats.getUnitRequestType();
    }

    public void showAd(Activity activity) {
        // -1 is passed as the container id when the caller names no container.
        showAdInternal(activity, -1, null);
    }

    /**
     * The target pool follows the mode: high-eCPM pool requests go to the high-eCPM pool, all
     * others to the ordinary ad cache.
     */
    public void cacheRequest(String positionId) {
        AdRequest req = getAdRequest();
        if (isHighEcpmPoolRequest()) {
            AdConfigProvider.getHighEcpmPool().putRequest(positionId, req);
        } else {
            AdConfigProvider.getAdCache().putRequest(positionId, req);
        }
    }

    /**
     * Bid mode; like cache mode it only changes how the loader chain is built.
     */
    public void loadFromPool() {
        resetState();
        addFlag(FLAG_BID);
        requestAd();
    }

    /**
     * Primary mode enables the local paths in requestAd and in ConfigCallback: the vad queue,
     * reuse of an unshown ad and the three pools.
     */
    public void requestPrimary() {
        String curTag = this + StringDecoder.decode("");
        resetState();
        addFlag(FLAG_PRIMARY);
        requestAd();
    }

    public LoaderNode getLoaderNode() {
        return loaderNode;
    }

    /**
     * Vacuously true with no chain; otherwise false at the first node reached by getNext that has
     * not finished loading.
     */
    public boolean isAllLoadersReady() {
        if (loaderNode == null) {
            return true;
        }
        LoaderNode node = loaderNode;
        while (node != null) {
            if (!node.isLoaded()) {
                return false;
            }
            node = node.getNext();
        }
        return true;
    }

    public String getBasePositionId() {
        return positionId;
    }

    /**
     * Marks the worker as torn down so that later requests, config callbacks and shows are
     * ignored, then detaches the listener from this worker. The current loader is destroyed only
     * if its ad has already been shown; an unshown loader is left alive, which keeps unshown
     * cached or virtual-position ads usable elsewhere. Context and params are dropped, so
     * getParams() returns null afterwards.
     */
    public void destroyInternal() {
        String tag = this + StringDecoder.decode("");
        loading.set(true);
        // 释放Worker的同时 释放listener
        if (adListener != null) {
            adListener.setOwner(null);
        }
        AdLoader availableLoader = getAvailableLoader();
        if (availableLoader != null) {
            // 未展示的缓存广告或虚拟广告位请求的广告不销毁
            boolean canDestroy = true;
            if (getVadPosId() != null) {
                AdLoader keptLoader = getAvailableLoader();
                if (keptLoader != null && !keptLoader.isHasTransferShow()) {
                    if (keptLoader.isCache()) {
                        canDestroy = false;
                    } else if (keptLoader.isVADPosIdRequest()) {
                        canDestroy = false;
                    }
                }
            }
            if (canDestroy && availableLoader.isHasTransferShow()) {
                availableLoader.getParentAdLoaderStratifyGroup();
                availableLoader.destroy();
            }
        }
        context = null;
        params = null;
    }

    public int getUnitRequestNum(String requestId) {
        PositionStatistics stats = getOrCreateStatistics(requestId);
        return stats.getUnitRequestNum();
    }

    /**
     * Per-session counter that reportFinish copies into the report bean.
     */
    public void incrementRequestNum(String requestId) {
        PositionStatistics stats = getOrCreateStatistics(requestId);
        stats.setUnitRequestNum(stats.getUnitRequestNum() + 1);
    }

    /**
     * Null unless setHighEcpmConfig supplied an item.
     */
    public Double getBidLimitEcpm() {
        if (highEcpmItem == null) {
            return null;
        }
        return highEcpmItem.bidLimitEcpm;
    }

    /**
     * Per-session fill counter, copied into the report by reportFinish when a loader is present.
     */
    public void incrementFillCount(String requestId) {
        PositionStatistics stats = getOrCreateStatistics(requestId);
        stats.setFillCount(stats.getFillCount() + 1);
    }

    /**
     * Outside debug mode nothing is stored and a decoded constant is returned; in debug mode each
     * line is appended with a newline and the whole log so far is returned.
     */
    public String appendLog(String logLine) {
        if (!AdCoreSdk.isDebugMode()) {
            return StringDecoder.decode("");
        }
        if (logBuilder == null) {
            logBuilder = new StringBuilder("");
        }
        logBuilder.append(logLine);
        logBuilder.append("\n");
        return logBuilder.toString();
    }

    public String getLog() {
        if (logBuilder == null) {
            logBuilder = new StringBuilder("");
        }
        return logBuilder.toString();
    }

    public boolean isPrimaryRequest() {
        return hasFlag(FLAG_PRIMARY);
    }

    public boolean isHighEcpmRequest() {
        return hasFlag(FLAG_HIGH_ECPM);
    }

    public boolean isSecondaryRequest() {
        return hasFlag(FLAG_DELAY);
    }

    /**
     * Preload mode: the given loader is wrapped in a chain directly, with no pool lookup.
     */
    public void setCurrentLoader(AdLoader loader) {
        resetState();
        addFlag(FLAG_PRELOAD);
        this.currentLoader = loader;
        requestAd();
    }

    public void initListener(IAdListener listener) {
        // Wraps the outer listener together with the listeners added through addListener. Load and
        // fail callbacks clear the request state before delegating; show callbacks post a runnable
        // to the UI thread before delegating.
        adListener = new AdListenerWrapper(listener, listeners) {
            @Override
            public void onAdFailed(String msg) {
                String tag = AdWorker.this + StringDecoder.decode("");
                resetRequestState(AdWorker.this);
                super.onAdFailed(msg);
            }

            @Override
            public void onAdLoaded() {
                String tag = AdWorker.this + StringDecoder.decode("");
                resetRequestState(AdWorker.this);
                super.onAdLoaded();
                // The loaded loader is stored only when isLoading() is true, i.e. after
                // destroyInternal has run for this worker.
                if (!AdWorker.this.isLoading()) {
                    return;
                }
                AdLoader loadedLoader = AdWorker.this.getAvailableLoader();
                // Only an unshown, non-cached loader with a non-zero priority is put back, into
                // the pool matching the mode and under loadKey.
                if (loadedLoader != null && !loadedLoader.isHasTransferShow()
                        && !loadedLoader.isCache() && loadedLoader.getPriorityS() != 0) {
                    if (AdWorker.this.isHighEcpmPoolRequest()) {
                        AdConfigProvider.getHighEcpmPool().putLoader(AdWorker.this.loadKey, loadedLoader);
                    } else {
                        AdConfigProvider.getAdCache().putLoader(AdWorker.this.loadKey, loadedLoader);
                    }
                }
            }

            @Override
            public void onAdShowed() {
                ThreadUtils.runInUIThread(new ShowedRunnable(this));
                super.onAdShowed();
            }

            @Override
            public void onAdShowFailed(ErrorInfo errorInfo) {
                ThreadUtils.runInUIThread(new ShowFailedRunnable(this, errorInfo));
                super.onAdShowFailed(errorInfo);
            }

            @Override
            public void onAdClosed() {
                // Remembered so that the next chain rebuild does not show the debug toast.
                toastShown = true;
                super.onAdClosed();
            }
        };
    }

    /**
     * A group head is unwrapped to its first loader before counting, so a group of three loaders
     * counts 3; the count scales the retry delay in ConfigCallback.
     */
    public int countLoaderChain() {
        int count = 0;
        LoaderNode node = loaderNode;
        if (node instanceof LoaderGroup) {
            node = ((LoaderGroup) node).getFirstLoader();
        }
        while (node != null) {
            count++;
            node = node.getNext();
        }
        return count;
    }

    public String getVadPosId() {
        return vadPosId;
    }

    public boolean isBidRequest() {
        return hasFlag(FLAG_BID);
    }

    /**
     * Adds the delayed bit without clearing the others, so it combines with the current mode.
     */
    public void markDelayed() {
        addFlag(FLAG_DELAY);
    }

    /**
     * Copies request ids, source, placement and eCPM values from a loader's bean into this
     * session's attached bean; nothing happens while the session has no bean.
     */
    public void copyStatistics(String requestId, AdLoader source) {
        PositionStatistics stats = getOrCreateStatistics(requestId);
        StatisticsAdBean srcBean = source.getStatisticsAdBean();
        StatisticsAdBean dstBean = stats.getStatisticsAdBean();
        if (dstBean != null) {
            dstBean.setCsjRequestId(srcBean.getCsjRequestId());
            dstBean.setPlacementRequestId(srcBean.getPlacementRequestId());
            dstBean.setSourceId(srcBean.getSourceId());
            dstBean.setPlacementId(srcBean.getPlacementId());
            dstBean.setAdEcpm(srcBean.getAdEcpm());
            dstBean.setAdEcpmReveal(srcBean.getTrueEcpm());
            dstBean.setOpenShare(srcBean.isOpenShare());
        }
    }

    public boolean isLoading() {
        return loading.get();
    }

    /**
     * Derived from the position type, which stays 0 until a config has been applied.
     */
    public String getPoolKey() {
        return String.valueOf(adPositionType);
    }

    /**
     * 在高价池、代码位共享池与普通缓存池中取 eCPM 最高的 loader。
     */
    public AdLoader findBestLoader(boolean includeHighEcpmPool) {
        String posId = getEffectivePositionId();
        String positionType = String.valueOf(adPositionType);
        String poolKey = getPoolKey();
        AdLoader highEcpmLoader = null;
        if (includeHighEcpmPool) {
            highEcpmLoader = AdConfigProvider.getHighEcpmPool()
                    .peekLoader(positionType);
        }
        AdLoader codePoolLoader = AdConfigProvider.getCodePool().peekLoader(poolKey);
        AdLoader cacheLoader = AdConfigProvider.getAdCache().peekLoader(posId);

        AdLoader best = null;
        if (highEcpmLoader != null) {
            if (codePoolLoader != null && codePoolLoader.getEcpm() > highEcpmLoader.getEcpm()) {
                best = codePoolLoader;
            } else {
                best = highEcpmLoader;
            }
        } else {
            best = codePoolLoader;
        }
        if (cacheLoader != null) {
            if (best == null || cacheLoader.getEcpm() > best.getEcpm()) {
                best = cacheLoader;
            }
        }
        return best;
    }

    public boolean isPushRequest() {
        return hasFlag(FLAG_PUSH);
    }

    public boolean isHighEcpmPoolRequest() {
        return hasFlag(FLAG_HIGH_ECPM_POOL);
    }

    /**
     * High-eCPM pool mode: requestAd hands the work to PoolLoadRunnable on a shared executor, and
     * the stored item and times are used by requestHighEcpm and the config callbacks.
     */
    public void setHighEcpmConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem, long startTime, long finishTime) {
        resetState();
        addFlag(FLAG_HIGH_ECPM_POOL);
        this.highEcpmItem = highEcpmItem;
        this.highEcpmStartTime = startTime;
        this.highEcpmFinishTime = finishTime;
        requestAd();
    }

    public boolean isRequestFinished(String requestId) {
        PositionStatistics stats = getOrCreateStatistics(requestId);
        return stats.isFinished();
    }

    /**
     * Replays the stored pool config result through a ConfigCallback with a fresh session id,
     * backdating the session start to the stored start time. Without an item the listener gets a
     * failure.
     */
    public void requestHighEcpm() {
        if (highEcpmItem != null) {
            String requestId = ErrorReporter.generateSessionId();
            PositionStatistics stats = getOrCreateStatistics(requestId);
            stats.setRequestStartTime(highEcpmStartTime);
            if (highEcpmItem.isSuccess()) {
                new ConfigCallback(this, requestId).onConfigLoaded(highEcpmItem);
            } else {
                new ConfigCallback(this, requestId).onConfigFailed(-1, highEcpmItem.errorMsg);
            }
        } else {
            if (adListener != null) {
                adListener.onAdFailed(StringDecoder.decode(""));
            }
        }
    }

    public AdLoader getAvailableLoader() {
        AdLoader loader = null;
        if (loaderNode != null) {
            // The ad comes from the chain head only.
            loader = loaderNode.getLoader();
        }
        return loader;
    }

    public AdWorkerParams getParams() {
        return params;
    }

    public String getLoadKey() {
        return loadKey;
    }

    /**
     * Sent as the load mode in reports, e.g. "1000000" for a high-eCPM pool request.
     */
    public String getFlagsBinary() {
        return Integer.toBinaryString(stateFlags);
    }

    public Double getCacheEcpm() {
        if (cacheInfo == null) {
            return null;
        }
        return cacheInfo.getEcpm();
    }

    public void showAdInternal(Activity act, int containerId, AdWorkerParams parameters) {
        // The destroyed check and the chain lookup happen when the posted task runs on the UI
        // thread, not when showAd is called.
        ThreadUtils.runInUIThread(() -> {
            if (!isLoading() && loaderNode != null) {
                loaderNode.showAd(act, containerId);
            }
        });
    }

    public AdInfo getAdInfo() {
        AdLoader loader = getAvailableLoader();
        if (loader != null) {
            return loader.getAdInfo();
        }
        return null;
    }

    @Keep
    public void trackMGet() {
        // Records the uptime of the get call and whether an ad was available, with its eCPM values
        // when filled.
        statisticsBean.setMGetTime(SystemClock.uptimeMillis());

        AdLoader availableLoader = getAvailableLoader();
        boolean hasAd = availableLoader != null;
        if (hasAd) {
            statisticsBean.setFilled(true);
            statisticsBean.setAdEcpm(availableLoader.getStatisticsAdBean().getAdEcpm());
            statisticsBean.setAdEcpmReveal(availableLoader.getStatisticsAdBean().getAdEcpmReveal());
        } else {
            statisticsBean.setFilled(false);
        }

        ErrorReporter.reportMGet(statisticsBean);
    }

    @Keep
    public void trackMPrepare() {
        // Each prepare call gives the worker statistics a new session id and status -1 before
        // reporting.
        statisticsBean.setPrepareTime(SystemClock.uptimeMillis());
        // 补充广告场景
        if (params != null) {
            statisticsBean.setAdScene(params.getAdScene());
        }
        statisticsBean.setStatus(-1);
        statisticsBean.setSessionId(SceneUtil.newSessionId());
        ErrorReporter.reportMPrepare(statisticsBean);
    }

    /**
     * Receives the position config for one session id; both callbacks do nothing once the worker
     * has been torn down.
     */
    private static class ConfigCallback implements IConfigListener {
        private final String sessionId;
        private final AdWorker worker;

        public ConfigCallback(AdWorker worker, String sessionId) {
            this.sessionId = sessionId;
            this.worker = worker;
        }

        @Override
        public void onConfigLoaded(PositionConfigBean posConfig) {
            if (worker != null && !worker.isLoading()) {
                worker.vadPosId = posConfig.getVAdPosId();
                worker.adPositionType = posConfig.getAdPositionType();
                worker.applyPositionConfig(posConfig);
                if (worker.isHighEcpmPoolRequest()) {
                    worker.loadKey = String.valueOf(posConfig.getAdPositionType());
                } else {
                    worker.loadKey = worker.getEffectivePositionId();
                }

                // For primary requests the vad queue is tried first; if it declines, the pools are
                // tried as a fallback.
                if (worker.isPrimaryRequest()) {
                    if (!TextUtils.isEmpty(worker.vadPosId)) {
                        boolean queued = AdWorkerCache.getInstance().enqueue(worker.vadPosId, worker);
                        if (queued) {
                            return;
                        }
                    }
                    // 入队失败降级为本地缓存处理
                    AdLoader cacheLoader = worker.selectLoader(posConfig);
                    if (cacheLoader != null) {
                        worker.dispatchCachedLoader(posConfig, cacheLoader, sessionId);
                        return;
                    }
                }

                if (worker.isPreloadRequest() && worker.currentLoader != null) {
                    worker.dispatchLoader(posConfig, worker.currentLoader);
                    return;
                }
                if (worker.isPushRequest()) {
                    String loadKey = worker.loadKey;
                    AdLoader activeLoader = AdConfigProvider.getAdCache().peekLoader(loadKey);
                    if (activeLoader != null) {
                        if (worker.adListener != null) {
                            worker.adListener.onAdLoaded();
                        }
                        return;
                    }
                }
                int positionType = posConfig.getAdPositionType();
                int waitingTime = AdConfigManager.getInstance().getPolicy(positionType).bestWaiting;

                PositionStatistics stats = worker.getOrCreateStatistics(sessionId);
                // Read before the start time is overwritten below, so the final report bean keeps
                // the earlier start.
                long requestStart = stats.getStartTime();
                // An empty config that still names a strategy is treated as a failure: it is
                // reported with result code 0 and the listener fails on the UI thread.
                if (posConfig.isEmpty() && !TextUtils.isEmpty(posConfig.getStgId())) {
                    StatisticsAdBean statsBean = StatisticsAdBean.makeCommonStatisticsAdBean(posConfig);
                    ErrorReporter.fillStatistics(statsBean, posConfig);
                    statsBean.setSessionId(sessionId);
                    statsBean.setAdPosId(worker.getBasePositionId());
                    statsBean.setStartRequestTime(SystemClock.uptimeMillis());
                    if (worker.isHighEcpmRequest()) {
                        statsBean.setStgType(StringDecoder.decode(""));
                    } else if (worker.isHighEcpmPoolRequest()) {
                        statsBean.setStgType(StringDecoder.decode(""));
                    } else {
                        statsBean.setStgType(posConfig.isCache() ? StringDecoder.decode("") : StringDecoder.decode(""));
                    }
                    statsBean.setUseLocalStg(posConfig.isCache());
                    if (worker.isHighEcpmPoolRequest()) {
                        // For pool requests the finish time is the one given to setHighEcpmConfig,
                        // not the current time.
                        statsBean.setFinishRequestTime(worker.highEcpmFinishTime);
                    } else {
                        statsBean.setFinishRequestTime(SystemClock.uptimeMillis());
                    }
                    statsBean.setConfigResultCode(0);
                    statsBean.setStratifyBestWaiting(waitingTime);
                    statsBean.setLoadMode(worker.getFlagsBinary());
                    if (worker.getParams() != null) {
                        statsBean.setEventDataJsonObject(worker.getParams().getEventDataJsonObject());
                    }
                    ErrorReporter.reportCommon(statsBean);

                    ThreadUtils.runInUIThread(() -> {
                        worker.appendLog(posConfig.getAdPosName());
                        if (worker.adListener != null) {
                            worker.adListener.onAdFailed(posConfig.getAdPosName() + StringDecoder.decode(""));
                        }
                    });
                    return;
                }

                long nowTime = SystemClock.uptimeMillis();
                stats.setStartTime(nowTime);
                StatisticsAdBean statsBean = StatisticsAdBean.makeCommonStatisticsAdBean(posConfig);
                statsBean.setSessionId(sessionId);
                statsBean.setAdPosId(worker.getBasePositionId());
                statsBean.setStartRequestTime(nowTime);
                if (worker.isHighEcpmRequest()) {
                    statsBean.setStgType(StringDecoder.decode(""));
                } else if (worker.isHighEcpmPoolRequest()) {
                    statsBean.setStgType(StringDecoder.decode(""));
                } else {
                    statsBean.setStgType(posConfig.isCache() ? StringDecoder.decode("") : StringDecoder.decode(""));
                }
                statsBean.setStratifyBestWaiting(waitingTime);
                statsBean.setUseLocalStg(posConfig.isCache());
                ArrayList<PositionConfigBean.PositionConfigItem> positionConfig = posConfig.getAdConfig();
                // The priority recorded is that of the last config item in the list.
                if (positionConfig != null && positionConfig.size() > 0) {
                    statsBean.setPriority(String.valueOf(positionConfig.get(positionConfig.size() - 1).getPriorityS()));
                }
                statsBean.setLoadMode(worker.getFlagsBinary());
                if (worker.getParams() != null) {
                    statsBean.setEventDataJsonObject(worker.getParams().getEventDataJsonObject());
                }
                ErrorReporter.fillStatistics(statsBean, posConfig);
                // The attached bean is what reportFinish and copyStatistics later read for this
                // session.
                stats.attachBean(statsBean);

                StatisticsAdBean finalReportBean = StatisticsAdBean.makeCommonStatisticsAdBean(posConfig);
                ErrorReporter.fillStatistics(finalReportBean, posConfig);
                finalReportBean.setSessionId(sessionId);
                finalReportBean.setAdPosId(worker.getBasePositionId());
                finalReportBean.setStartRequestTime(requestStart);
                if (worker.isHighEcpmRequest()) {
                    finalReportBean.setStgType(StringDecoder.decode(""));
                } else if (worker.isHighEcpmPoolRequest()) {
                    finalReportBean.setStgType(StringDecoder.decode(""));
                } else {
                    finalReportBean.setStgType(posConfig.isCache() ? StringDecoder.decode("") : StringDecoder.decode(""));
                }
                finalReportBean.setUseLocalStg(posConfig.isCache());
                if (worker.isHighEcpmPoolRequest()) {
                    finalReportBean.setFinishRequestTime(worker.highEcpmFinishTime);
                } else {
                    finalReportBean.setFinishRequestTime(SystemClock.uptimeMillis());
                }
                finalReportBean.setConfigResultCode(0);
                finalReportBean.setStratifyBestWaiting(waitingTime);
                finalReportBean.setLoadMode(worker.getFlagsBinary());
                if (worker.getParams() != null) {
                    finalReportBean.setEventDataJsonObject(worker.getParams().getEventDataJsonObject());
                }
                ErrorReporter.reportCommon(finalReportBean);

                worker.appendLog(StringDecoder.decode("") + worker.productId);
                worker.appendLog(StringDecoder.decode("") + worker.getBasePositionId());
                worker.appendLog(StringDecoder.decode("") + posConfig.getCpAdPosId());
                worker.appendLog(StringDecoder.decode("") + posConfig.getVAdPosId());
                worker.appendLog(StringDecoder.decode("") + posConfig.getAdPosName());
                worker.appendLog(StringDecoder.decode("") + posConfig.getStgId());
                worker.buildLoaderChain(sessionId, posConfig);
                // With no chain, high-eCPM requests still send their finish report before the
                // listener fails on the UI thread.
                if (worker.getLoaderNode() == null) {
                    ThreadUtils.runInUIThread(() -> {
                        if (worker.isHighEcpmRequest()) {
                            worker.reportFinish(sessionId);
                        }
                        if (worker.adListener != null) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(StringDecoder.decode(""));
                            StringUtils.appendStringDecoded(builder, String.valueOf(worker.productId), "");
                            worker.adListener.onAdFailed(builder.append(worker.getBasePositionId())
                                    .append(StringDecoder.decode(""))
                                    .toString());
                        }
                    });
                    return;
                }
                updateStatisticsState(worker, sessionId);

                // Cleared here so that releaseRequest will again notify queued workers while this
                // chain runs.
                worker.destroyed = false;
                worker.getLoaderNode().start();
                int chainLen = worker.countLoaderChain();
                // Earlier retries are removed so that only one RetryRunnable is pending; its delay
                // is the head's wait time times the chain length, e.g. 2000 ms and 3 loaders give
                // 6000 ms.
                worker.mainHandler.removeCallbacksAndMessages(null);
                worker.mainHandler.postDelayed(new RetryRunnable(worker),
                        worker.getLoaderNode().getWaitTime() * chainLen);
            }
        }

        @Override
        public void onConfigFailed(int resultCode, String errMsg) {
            if (worker != null && !worker.isLoading()) {
                // The start time comes from this session's statistics; if nothing set it, it is
                // whatever a new PositionStatistics holds.
                long requestStart = worker.getOrCreateStatistics(sessionId).getStartTime();
                StatisticsAdBean errBean = new StatisticsAdBean();
                errBean.setSessionId(sessionId);
                errBean.setAdPosId(worker.getBasePositionId());
                errBean.setStartRequestTime(requestStart);
                if (worker.isHighEcpmPoolRequest()) {
                    errBean.setFinishRequestTime(worker.highEcpmFinishTime);
                } else {
                    errBean.setFinishRequestTime(SystemClock.uptimeMillis());
                }
                if (worker.isHighEcpmRequest()) {
                    errBean.setStgType(StringDecoder.decode(""));
                } else if (worker.isHighEcpmPoolRequest()) {
                    errBean.setStgType(StringDecoder.decode(""));
                } else {
                    errBean.setStgType(StringDecoder.decode(""));
                }
                errBean.setConfigResultCode(resultCode);
                errBean.setConfigResultMessage(errMsg);
                errBean.setLoadMode(worker.getFlagsBinary());
                if (worker.getParams() != null) {
                    errBean.setEventDataJsonObject(worker.getParams().getEventDataJsonObject());
                }
                ErrorReporter.reportCommon(errBean);
                EventReporter.getReporter(worker.context)
                        .reportEvent(3, worker.getBasePositionId(), "", "", errMsg);
                ThreadUtils.runInUIThread(() -> {
                    worker.appendLog(errMsg);
                    if (worker.adListener != null) {
                        worker.adListener.onAdFailed(errMsg);
                    }
                });
            }
        }
    }
}
