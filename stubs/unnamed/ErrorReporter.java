package unnamed;

import android.util.Log;

import com.google.gson.Gson;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.statistics.bean.ErrorStats;
import com.xm.ark.adcore.ad.statistics.bean.RequestStatistics;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsEventBean;
import com.xm.ark.sensorsdata.SensorsTracker;

import org.json.JSONObject;

import com.xm.ark.base.utils.SceneUtil;

/**
 * Stand-in for the ad SDK's statistics reporter (its server is not available): events go to the Sensors
 * tracker stand-in; the ad workers' funnel reports (start, finish, prepare, get, common, errors) go to
 * the log under the tag {@value #TAG}, one line of JSON each.
 */
public final class ErrorReporter {
    public static final String TAG = "AdStatistics";
    private static final Gson GSON = new Gson();

    private ErrorReporter() {
    }

    public static void report(StatisticsEventBean bean) {
        SensorsTracker.getInstance().track(bean.eventType, null);
    }

    public static void trackEvent(String eventType, JSONObject properties) {
        SensorsTracker.getInstance().track(eventType, properties);
    }

    public static void report(ErrorStats stats) {
        log("error", stats);
    }

    public static String generateSessionId() {
        return SceneUtil.newSessionId();
    }

    public static void reportStats(RequestStatistics stats) {
        log("stats", stats);
    }

    public static void reportMPrepare(RequestStatistics stats) {
        log("m_prepare", stats);
    }

    public static void reportMGet(RequestStatistics stats) {
        log("m_get", stats);
    }

    public static void reportStart(StatisticsAdBean bean) {
        log("start", bean);
    }

    public static void reportFinish(StatisticsAdBean bean, long take) {
        log("finish " + take, bean);
    }

    public static void reportCommon(StatisticsAdBean bean) {
        log("common", bean);
    }

    /** Adds the position's names and strategy to a bean. */
    public static void fillStatistics(StatisticsAdBean bean, PositionConfigBean config) {
        bean.setAdPosName(config.getAdPosName());
        bean.setAdPositionType(config.getAdPositionType());
        bean.setAdPositionTypeName(config.getAdPositionTypeName());
    }

    private static void log(String kind, Object report) {
        Log.i(TAG, kind + " " + GSON.toJson(report));
    }
}
