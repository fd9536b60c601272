/*
 * load completes at once: it marks the loader loaded and stamps the statistics with the
 * placement's source, id, priority and eCPM. getAdInfo gives null before load and after destroy;
 * the pool set by setPool decides isCache and both pool-type checks;
 * getParentAdLoaderStratifyGroup always returns null.
 */
package com.xm.ark.adcore.ad.loader;

import android.os.SystemClock;

import com.xm.ark.adcore.ad.data.AdInfo;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorker;

import unnamed.AdCache;
import unnamed.AdCodePool;
import unnamed.HighEcpmAdPool;

/**
 * Stand-in for the ad SDK's ad loader: the one placeholder ad of a placement. It loads at once with
 * the eCPM the position config names; it remembers the pool it was kept in and whether it was shown.
 */
public class AdLoader {
    private final PositionConfigBean.PositionConfigItem source;
    private final AdWorker targetWorker;
    private final String sessionId;
    private final StatisticsAdBean statisticsAdBean;
    private boolean loaded;
    private boolean hasTransferShow;
    private boolean vadPosIdRequest;
    private int cacheQuoteCount;
    private long cacheTime;
    private AdCache pool;

    AdLoader(PositionConfigBean.PositionConfigItem source, AdWorker targetWorker, String sessionId,
             PositionConfigBean config) {
        this.source = source;
        this.targetWorker = targetWorker;
        this.sessionId = sessionId;
        statisticsAdBean = StatisticsAdBean.makeCommonStatisticsAdBean(config);
        statisticsAdBean.setSessionId(sessionId);
        statisticsAdBean.setAdPosId(targetWorker.getBasePositionId());
        statisticsAdBean.setStartRequestTime(SystemClock.uptimeMillis());
    }

    void load() {
        loaded = true;
        cacheTime = SystemClock.uptimeMillis();
        statisticsAdBean.setSourceId(source.getSourceType());
        statisticsAdBean.setPlacementId(source.getPositionId());
        statisticsAdBean.setPriority(String.valueOf(source.getPriorityS()));
        statisticsAdBean.setAdEcpm(source.getEcpm());
        statisticsAdBean.setAdEcpmReveal(source.getEcpm());
        statisticsAdBean.setFinishRequestTime(cacheTime);
    }

    boolean isLoaded() {
        return loaded;
    }

    void setHasTransferShow() {
        hasTransferShow = true;
    }

    public boolean isHasTransferShow() {
        return hasTransferShow;
    }

    public PositionConfigBean.PositionConfigItem getSource() {
        return source;
    }

    public String getPositionId() {
        return source.getPositionId();
    }

    public int getPriorityS() {
        return source.getPriorityS();
    }

    public long getWeightL() {
        return source.getWeightL();
    }

    public double getEcpm() {
        return source.getEcpm();
    }

    public AdInfo getAdInfo() {
        return loaded ? new AdInfo((float) source.getEcpm(), source.getSourceType()) : null;
    }

    public String getSessionId() {
        return sessionId;
    }

    public AdWorker getTargetWorker() {
        return targetWorker;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    /** Called by the pool that keeps this loader. */
    public void setPool(AdCache pool) {
        this.pool = pool;
    }

    public boolean isCache() {
        return pool != null;
    }

    public boolean isHighEcpmPoolCache() {
        return pool instanceof HighEcpmAdPool;
    }

    public boolean isAdCodeSharePoolCache() {
        return pool instanceof AdCodePool;
    }

    public boolean isVADPosIdRequest() {
        return vadPosIdRequest;
    }

    public void setVADPosIdRequest() {
        vadPosIdRequest = true;
    }

    public void addCacheQuoteCount() {
        cacheQuoteCount++;
    }

    public LoaderGroup getParentAdLoaderStratifyGroup() {
        return null;
    }

    public void destroy() {
        loaded = false;
    }
}
