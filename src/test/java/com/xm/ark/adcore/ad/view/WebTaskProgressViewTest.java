package com.xm.ark.adcore.ad.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class WebTaskProgressViewTest {

    @Test
    public void runsItsCompletionOnceTheFillReachesTheFullBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebTaskProgressView view = new WebTaskProgressView(activity);
        activity.setContentView(view);
        AtomicInteger completions = new AtomicInteger();
        view.setCompleRunnable(completions::incrementAndGet);

        for (int run = 0; run < 2; run++) {
            view.setProgressWithAnim(40);
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        }
        assertEquals(0, completions.get());

        for (int run = 0; run < 8 && completions.get() == 0; run++) {
            view.setProgressWithAnim(100);
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        }
        assertEquals(1, completions.get());
    }
}
