/*
 * Tests the lottery widget on the video feed under Robolectric: how it shows remaining draws and
 * dormancy, which dialogs it opens, and what it posts after a reward. Setup starts a file-backed
 * BackendStub, opens the main activity, switches to the video tab and finds the widget. Teardown
 * releases the video player engine and stops the stub. Each test feeds draw state straight in
 * through setGoldMsg, using beans built by draws.
 */
package com.solvotor.shortvideo.module.video.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.belvovel.server.ctsawkwar.MainActivity;
import com.belvovel.server.ctsawkwar.R;
import com.obraren.tool.core.bus.BusUtils;
import com.obraren.tool.network.NetworkClient;
import com.obraren.tool.network.stub.BackendStub;
import com.obraren.videostream.VideoPlayerEngine;
import com.xm.ark.adcore.ad.loader.LoaderNode;
import com.solvotor.shortvideo.module.main.other.CashPacketV3Dialog;
import com.solvotor.shortvideo.module.main.other.RewardDialog;
import com.solvotor.shortvideo.module.main.other.TipDialog;
import com.solvotor.shortvideo.module.video.bean.GoldMsgBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class VideoLotteryV3ViewTest {
    private BackendStub stub;
    private MainActivity activity;
    private VideoLotteryV3View lottery;

    @Before
    public void openTheFeed() throws Exception {
        stub = BackendStub.start(0, new File("stubs/backend"));
        NetworkClient.setBaseUrl(stub.url());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        lottery = activity.findViewById(R.id.video_lottery);
    }

    @After
    public void stopBackend() {
        // The player engine is a single shared instance that outlives the activity, so it is
        // released before the next test builds a new feed.
        VideoPlayerEngine.INSTANCE.release();
        stub.stop();
    }

    /**
     * left is the number of draws still available and dormancy the wait in seconds before the next
     * one. As the countdown test shows, a dormancy of 2 passes 00:01 before it ends.
     */
    private static GoldMsgBean draws(int left, int dormancy) {
        GoldMsgBean bean = new GoldMsgBean();
        bean.setSurplusReceiveNum(left);
        bean.setDormancyTime(dormancy);
        return bean;
    }

    /**
     * Fails the test after five seconds. Each round idles the main looper so that countdown
     * updates posted there reach the view.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void noDrawsShowTheTextADormancyCountsDownAndThenTheAnimationPlays() throws Exception {
        lottery.setGoldMsg(draws(0, 0));
        assertEquals(View.VISIBLE, lottery.timeText.getVisibility());
        assertEquals(View.GONE, lottery.lottieView.getVisibility());

        // With three draws and a two-second dormancy, the animation stays hidden while the text
        // counts down. Once the timer is dropped, the animation replaces the text.
        lottery.setGoldMsg(draws(3, 2));
        assertEquals(View.GONE, lottery.lottieView.getVisibility());
        waitUntil(() -> "00:01".equals(lottery.timeText.getText().toString()));
        waitUntil(() -> lottery.getDormancyTimer() == null);
        assertEquals(View.VISIBLE, lottery.lottieView.getVisibility());
        assertEquals(View.GONE, lottery.timeText.getVisibility());

        lottery.setGoldMsg(draws(3, 60));
        Timer running = lottery.getDormancyTimer();
        // A zero dormancy set while a 60-second countdown runs must drop that countdown.
        // java.util.Timer throws IllegalStateException from schedule once it has been cancelled,
        // which shows the old timer was cancelled and not just forgotten.
        lottery.setGoldMsg(draws(3, 0));
        assertNull(lottery.getDormancyTimer());
        assertEquals(View.VISIBLE, lottery.lottieView.getVisibility());
        try {
            running.schedule(new TimerTask() {
                public void run() {
                }
            }, 1);
            fail("the dropped countdown still runs");
        } catch (IllegalStateException cancelled) {
            // the countdown was cancelled
        }
    }

    @Test
    public void checkRewardOpensTheRedPacketOnceAndATapWithoutDrawsShowsTheTip() throws Exception {
        activity.getSharedPreferences("sp_helper", Context.MODE_PRIVATE).edit().putBoolean("", true).commit();
        lottery.setGoldMsg(draws(2, 0));
        // With two draws the check opens the cash packet dialog. Dismissing it clears the widget's
        // reference, and a second check opens nothing, so the packet appears only once.
        lottery.checkReward();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CashPacketV3Dialog);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(lottery.getCashPacketDialog());
        lottery.checkReward();
        assertNull(lottery.getCashPacketDialog());

        lottery.setGoldMsg(draws(0, 0));
        // With no draws left, a tap shows the tip dialog and the widget keeps it as its tip
        // dialog.
        lottery.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipDialog);
        assertSame(ShadowDialog.getLatestDialog(), lottery.getTipDialog());
    }

    @Test
    public void aRewardShowsItsAdAndAReceiveThatFailsPostsOnTheBus() throws Exception {
        List<Object> posted = new ArrayList<>();
        BusUtils.register("", value -> {
            posted.add(value);
            return null;
        });
        lottery.setGoldMsg(draws(1, 0));
        lottery.performClick();
        // Opening from the first dialog leads to the reward dialog, whose receive button starts an
        // ad. Nothing is posted until the ad's close view is clicked; after that the value 1 is
        // expected on the bus.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_open).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_receive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(posted.isEmpty());
        activity.getWindow().getDecorView().findViewWithTag(LoaderNode.CLOSE_TAG).performClick();
        waitUntil(() -> !posted.isEmpty());
        assertEquals(1, posted.get(0));
    }
}
