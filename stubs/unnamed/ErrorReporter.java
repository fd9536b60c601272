package unnamed;

import com.xm.ark.adcore.ad.statistics.bean.StatisticsEventBean;
import com.xm.ark.sensorsdata.SensorsTracker;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's statistics reporter (its server is not available): events go to the Sensors
 * tracker stand-in. Has what SceneAdModuleService calls; the ads area may extend it.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(StatisticsEventBean bean) {
        SensorsTracker.getInstance().track(bean.eventType, null);
    }

    public static void trackEvent(String eventType, JSONObject properties) {
        SensorsTracker.getInstance().track(eventType, properties);
    }
}
