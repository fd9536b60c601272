package com.xm.ark.adcore.ad.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

        view.setProgressWithAnim(40);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        view.setProgressWithAnim(40);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertFalse(view.animationOffset < 40);
        assertTrue(completions.get() == 0);

        for (int run = 0; run < 4; run++) {
            view.setProgressWithAnim(100);
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        }
        assertTrue(completions.get() == 1);
    }
}
