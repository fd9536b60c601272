/*
 * Checks when the animated progress bar runs its completion callback. Setup shows the bar as an
 * activity's content view and counts completions. Each setProgressWithAnim call is followed by
 * idling the main looper so its animation plays out on the fake clock.
 */
package com.xm.ark.adcore.ad.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class WebTaskProgressViewTest {

    private WebTaskProgressView view;
    private final AtomicInteger completions = new AtomicInteger();

    @Before
    public void showTheBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new WebTaskProgressView(activity);
        activity.setContentView(view);
        view.setCompleRunnable(completions::incrementAndGet);
    }

    @Test
    public void runsItsCompletionOnceTheFillReachesTheFullBar() {
        // Two runs to 40 leave the bar short of full, so no completion may have run yet.
        for (int run = 0; run < 2; run++) {
            view.setProgressWithAnim(40);
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        }
        assertEquals(0, completions.get());

        // Runs to 100 repeat until the first completion, at most eight times, and exactly one
        // completion is expected.
        for (int run = 0; run < 8 && completions.get() == 0; run++) {
            view.setProgressWithAnim(100);
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        }
        assertEquals(1, completions.get());
    }

    @Test
    public void aTargetFarAboveTheFillIsReachedInOneRunAndARaisedTargetWithin() {
        view.setProgressWithAnim(50);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // After the run to 50, the fill offset lies within 1 of 50.
        assertEquals(50, view.animationOffset, 1);
        view.setProgressWithAnim(70);
        // Raising the target to 100 while the run to 70 is 300 ms in must still end in exactly one
        // completion.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        view.setProgressWithAnim(100);
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals(1, completions.get());
    }
}
