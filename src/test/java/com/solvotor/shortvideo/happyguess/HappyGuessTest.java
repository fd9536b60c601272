/*
 * Exercises the quiz app's screens under Robolectric: the guess tab opening the audio quiz, the
 * lyrics tab paging its songs, the mine tab, and the about page. Each test points NetworkClient at
 * a file-backed BackendStub that is started before the test and stopped after it. Asynchronous
 * loads are awaited by polling while idling the main looper. Timed behaviour, such as re-enabling
 * a card or auto-advancing a page, is driven by advancing Robolectric's looper clock.
 */
package com.solvotor.shortvideo.happyguess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.obraren.tool.network.NetworkClient;
import com.obraren.tool.network.stub.BackendStub;
import com.belvovel.server.ctsawkwar.MainActivity;
import com.belvovel.server.ctsawkwar.R;
import com.solvotor.shortvideo.happyguess.activity.GuessDetailAct;
import com.solvotor.shortvideo.happyguess.activity.HappyGuessAboutActivity;
import com.solvotor.shortvideo.happyguess.adapter.GuessWordsAdapter;
import com.solvotor.shortvideo.happyguess.databinding.FragmentGuessWordsBinding;
import com.solvotor.shortvideo.happyguess.fragment.GuessWordsFrg;
import com.solvotor.shortvideo.happyguess.viewmodel.HappyGuessViewModel;

import com.xm.ark.adcore.web.CommonWebViewActivity;
import com.xm.ark.support.functions.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HappyGuessTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStub.start(0, new File("stubs/backend"));
        NetworkClient.setBaseUrl(backend.url());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Polls up to 500 times with a 10 ms sleep, about five seconds, and idles the main looper each
     * round so posted results are delivered. It returns silently on timeout, so the assertion that
     * follows is what reports a load that never arrived.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The app's main screen, resumed but not laid out: the quiz pages are not bound (see below). */
    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
    }

    // A page binding runs Color.parseColor on a hidden string and throws, so the tests load and page the
    // quizzes without laying them out.
    @Test
    public void guessTabOpensTheAudioQuizWhichLoadsAPageAndTheNextAfterTheLastQuestion() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_guess).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View modeOne = main.findViewById(R.id.layout_mode_one);
        modeOne.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GuessDetailAct.class.getName(), intent.getComponent().getClassName());
        // The first mode is sent as 1; reading the default 0 would mean the extra was missing.
        assertEquals(1, intent.getIntExtra("", 0));
        // The card disables itself on click and is re-enabled after a delay, so the 1500 ms idle
        // must reach that delayed re-enable.
        assertFalse(modeOne.isClickable());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(modeOne.isClickable());

        GuessDetailAct act = Robolectric.buildActivity(GuessDetailAct.class, intent).create().start().resume().get();
        await(() -> act.getAdapter().getItemCount() > 0);
        // The first page holds 20 questions, at indexes 0 to 19.
        assertEquals(20, act.getAdapter().getItemCount());
        // Index 19 is the last question, so the advance from it makes the page ask for more, and
        // the list is expected to grow to 21.
        act.scheduleAdvance(19);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        await(() -> act.getAdapter().getItemCount() > 20);
        assertEquals(21, act.getAdapter().getItemCount());
    }

    @Test
    public void lyricsTabLoadsItsSongsAdvancesAndAsksForTheNextPageAtTheEnd() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        MainActivity main = controller.get();
        main.findViewById(R.id.btn_lyrics).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GuessWordsFrg frg = (GuessWordsFrg) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // The pager is reached through the fragment's binding and not by view lookup, since the
        // screen is not laid out.
        ViewPager2 pager = ((FragmentGuessWordsBinding) frg.getBinding()).viewPager;
        GuessWordsAdapter adapter = (GuessWordsAdapter) pager.getAdapter();
        await(() -> adapter.getItemCount() > 0);
        assertEquals(12, adapter.getItemCount());

        // Advancing from index 0 moves the pager to 1 and marks song 1 as playing.
        frg.scheduleAutoAdvance(0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(adapter.getItem(1).isPlay());

        frg.scheduleAutoAdvance(1);
        // Pausing before the two-second idle holds the advance, so the pager stays on 1. Resuming
        // lets the pending advance run, and the pager moves to 2.
        controller.pause();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
        controller.resume();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(2, pager.getCurrentItem());

        // ViewModelProvider returns the model already stored for the owner frg. If the fragment
        // keeps its model with itself as owner, this reads that model's page counter.
        HappyGuessViewModel model = new ViewModelProvider(frg).get(HappyGuessViewModel.class);
        // Index 11 is the last of the 12 songs, so advancing from it asks for the next page and
        // the counter reaches 2.
        frg.scheduleAutoAdvance(11);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(2, model.getPage());
    }

    @Test
    public void mineTabShowsTheAppAndOpensSettingsAndAbout() {
        MainActivity main = main();
        main.findViewById(R.id.btn_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ctsawkwar", ((TextView) main.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_version)).getText().toString());
        main.findViewById(R.id.btn_setting).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btn_about).performClick();
        assertEquals(HappyGuessAboutActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutPageOpensItsWebPagesAndRevealsTheAppInfoOnTheTapAfterItsCountdown() {
        HappyGuessAboutActivity about = Robolectric.buildActivity(HappyGuessAboutActivity.class).setup().get();
        View name = about.findViewById(R.id.about_app_name);
        View info = about.findViewById(R.id.app_info);
        // Eight taps leave the info hidden and the ninth reveals it, so the countdown is nine
        // taps.
        for (int i = 0; i < 8; i++) {
            name.performClick();
        }
        assertEquals(View.GONE, info.getVisibility());
        name.performClick();
        assertEquals(View.VISIBLE, info.getVisibility());
        about.findViewById(R.id.about_proto).performClick();
        Intent agreement = shadowOf(about).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement opens in the common web view, with the SDK agreement URL from resources
        // passed as its url extra.
        assertEquals(about.getString(com.belvovel.server.ctsawkwar.R.string.sdk_agreement_url), agreement.getStringExtra("url"));
        about.findViewById(R.id.about_privacy).performClick();
        assertEquals(CommonWebViewActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        // The back view finishes the activity.
        about.findViewById(R.id.about_back).performClick();
        assertTrue(about.isFinishing());
    }
}
