package unnamed;

import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ad SDK's cache of shown ads' statistics, by the ad cache id handed to the app. */
public final class AdStatisticsCache {
    private static final AdStatisticsCache INSTANCE = new AdStatisticsCache();
    private final Map<String, StatisticsAdBean> beans = new HashMap<>();

    public static AdStatisticsCache getInstance() {
        return INSTANCE;
    }

    public synchronized StatisticsAdBean getAdBean(String adCacheId) {
        return beans.get(adCacheId);
    }
}
