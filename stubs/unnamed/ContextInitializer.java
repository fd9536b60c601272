package unnamed;

import android.content.Context;

import com.tools.base.utils.ContextHolder;

/** Stand-in for the ad SDK's context setup: it hands the application context to ContextHolder. */
public final class ContextInitializer {

    private ContextInitializer() {
    }

    public static void init(Context context) {
        ContextHolder.getInstance().setContext(context);
    }
}
