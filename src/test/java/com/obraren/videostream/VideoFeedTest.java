/*
 * Drives the video feed end to end under Robolectric. MainActivity's video button opens a
 * ViewPager2 whose pages come from BackendStub and whose clips come from a second local
 * HttpServer. startBackend writes a copy of the repository's api/video/page.json with its media
 * links moved to that server. It also registers a VideoListListener that records each engine
 * callback as text in events, and the tests assert on that list's order. VideoPlayerEngine is
 * static, so stopBackend releases it after every test.
 */
package com.obraren.videostream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belvovel.server.ctsawkwar.MainActivity;
import com.obraren.tool.network.NetworkClient;
import com.obraren.tool.network.stub.BackendStub;
import com.obraren.videostream.bean.VideoBean;
import com.obraren.videostream.view.VideoPlayerAdapter;
import com.obraren.videostream.view.VideoPlayerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStub stub;
    private HttpServer media;
    private final List<String> events = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        // 0.5 s of silence as 8 kHz 16-bit mono WAV
        int samples = 4000;
        // The header takes 44 bytes and each 16-bit sample 2, so 4000 samples give 8044 bytes. The
        // buffer starts zeroed and only the header is written, which leaves every sample at 0.
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // Header fields in order: RIFF size 36 + 8000 = 8036, fmt chunk size 16, PCM format 1, one
        // channel, 8000 Hz, byte rate 8000 × 2 = 16000, block align 2, 16 bits, and a data chunk
        // of 8000 bytes.
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        media = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same clip, so every video on the page plays this 0.5 s sound.
        media.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, wav.capacity());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(wav.array());
            }
        });
        media.start();
        // The page file is read relative to the module directory. Its media host is replaced with
        // the local server's address, so the player fetches its clips from media.
        String data = new String(Files.readAllBytes(new File("stubs/backend/api/video/page.json").toPath()), StandardCharsets.UTF_8)
                .replace("http://media.invalid/", "http://127.0.0.1:" + media.getAddress().getPort() + "/");
        File dir = folder.newFolder();
        new File(dir, "api/video").mkdirs();
        // The copy keeps the api/video/page.json path under the temporary folder, so BackendStub
        // serves it at the same path.
        Files.write(new File(dir, "api/video/page.json").toPath(), data.getBytes(StandardCharsets.UTF_8));
        stub = BackendStub.start(0, dir);
        NetworkClient.setBaseUrl(stub.url());
        // Each callback is recorded as text with the video's id, such as started 1; the tests
        // compare against these strings.
        VideoPlayerEngine.setVideoListListener(new VideoPlayerEngine.VideoListListener() {
            public void onPositionChanged(int position) { events.add("position " + position); }
            public void onVideoStarted(VideoBean video) { events.add("started " + video.getId()); }
            public void onVideoReached(VideoBean video) { events.add("reached " + video.getId()); }
            public void onVideoChanged(VideoBean video) { events.add("changed " + video.getId()); }
            public void onRestart() { events.add("restart"); }
            public void onPause() { events.add("pause"); }
        });
    }

    @After
    public void stopBackend() {
        // The engine is a static singleton, so it is released here; otherwise its player and
        // fragment would carry into the next test.
        VideoPlayerEngine.INSTANCE.release();
        stub.stop();
        media.stop(0);
    }

    /**
     * Fails after 10 s. Each pass advances the main looper's clock by 50 ms and runs what is due,
     * then sleeps 10 ms of real time for the network and player threads.
     */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private ViewPager2 openFeed(MainActivity activity) throws InterruptedException {
        // The click's main-thread work runs in idle before the wait for the first page of three
        // videos.
        activity.findViewById(com.belvovel.server.ctsawkwar.R.id.btn_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        waitUntil(() -> pager.getAdapter().getItemCount() == 3);
        return pager;
    }

    private static VideoPlayerAdapter.VideoHolder holder(ViewPager2 pager, int position) {
        // ViewPager2's first child is its internal RecyclerView. The holder is null when that
        // position has no bound view.
        return (VideoPlayerAdapter.VideoHolder) ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theFeedPlaysLoopsAndLoadsTheNextPageAtTheSecondToLast() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = openFeed(activity);
        View loading = activity.findViewById(R.id.loading_view_v2);
        // The loading view hides once the first page has loaded.
        waitUntil(() -> loading.getVisibility() == View.GONE);
        // restart follows the 0.5 s clip reaching its end and starting over, which shows the feed
        // loops. The first event recorded must be the first video starting.
        waitUntil(() -> events.contains("restart"));
        assertEquals("started 1", events.get(0));

        // Index 1 is the second-to-last of three pages, so jumping there without smooth scrolling
        // triggers loading the next page of three.
        pager.setCurrentItem(1, false);
        waitUntil(() -> pager.getAdapter().getItemCount() == 6);
        assertTrue(events.contains("reached 2"));
        // Reading getAnswer at index 4 checks that the added page's beans were parsed, not just
        // counted.
        assertEquals("Night", ((VideoPlayerAdapter) pager.getAdapter()).getVideoBeanByPosition(4).getAnswer());
    }

    @Test
    public void tappingTheVideoPausesAndResumesItAndTheListPausesWithTheScreen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager2 pager = openFeed(controller.get());
        // The player view is found inside the first page's holder; its iv_pause icon shows the
        // paused state.
        View video = holder(pager, 0).itemView.findViewById(R.id.video_player_view);
        View pauseIcon = video.findViewById(R.id.iv_pause);
        waitUntil(() -> activePlayer(video).isPlaying());

        // A tap pauses the video: the icon shows and the last event is pause.
        video.performClick();
        waitUntil(() -> pauseIcon.getVisibility() == View.VISIBLE);
        assertEquals("pause", events.get(events.size() - 1));
        // After a pause by tap, pausing and resuming the activity keeps the player paused, so
        // playWhenReady stays false.
        controller.pause().resume();
        assertFalse(activePlayer(video).getPlayWhenReady());

        // A second tap resumes the video and reports started 1 again.
        video.performClick();
        waitUntil(() -> pauseIcon.getVisibility() == View.GONE);
        assertEquals("started 1", events.get(events.size() - 1));
        // With the video playing, the activity's pause stops playback and its resume starts it
        // again.
        controller.pause();
        assertFalse(activePlayer(video).getPlayWhenReady());
        controller.resume();
        assertTrue(activePlayer(video).getPlayWhenReady());
    }

    @Test
    public void aPlayerViewFollowsOnlyTheLastPlayerItIsGiven() {
        VideoPlayerView view = new VideoPlayerView(RuntimeEnvironment.getApplication());
        // old is kept so it can still be driven after the view has been given a second player.
        SimpleExoPlayer old = new SimpleExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        view.setPlayer(old);
        view.setPlayer(new SimpleExoPlayer.Builder(RuntimeEnvironment.getApplication()).build());
        View thumbnail = view.findViewById(R.id.iv_thumbnail);
        // The thumbnail is hidden by hand, so any reaction to old's state change would show as a
        // change in visibility.
        thumbnail.setVisibility(View.GONE);
        // Preparing a player with no media items takes it to STATE_ENDED; idle delivers that
        // change on the main looper.
        old.prepare();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Player.STATE_ENDED, old.getPlaybackState());
        // The thumbnail staying GONE shows the view no longer follows old.
        assertEquals(View.GONE, thumbnail.getVisibility());
    }

    private static ExoPlayer activePlayer(View video) {
        // Returns the player the VideoPlayerView holds at the moment; the tests reach the view
        // through a page's holder.
        return ((VideoPlayerView) video).getPlayer();
    }

    @Test
    public void aRightAndAWrongAnswerReachTheListenerOnceAndStopListResetsTheWrongOne() throws Exception {
        ViewPager2 pager = openFeed(Robolectric.buildActivity(MainActivity.class).setup().get());
        VideoPlayerAdapter.VideoHolder first = holder(pager, 0);
        TextView cat = first.itemView.findViewById(R.id.tv_option1);
        // The first video's first option reads Cat, the answer treated here as right.
        assertEquals("Cat", cat.getText().toString());
        first.itemView.findViewById(R.id.rl_option1).performClick();
        // A right answer colours its option #63F0AD and hides iv_ad_img1.
        assertEquals(Color.parseColor("#63F0AD"), cat.getCurrentTextColor());
        assertEquals(View.GONE, first.itemView.findViewById(R.id.iv_ad_img1).getVisibility());
        // Tapping another option after the first answer leaves it white, so each video takes only
        // one answer.
        first.itemView.findViewById(R.id.rl_option2).performClick();
        assertEquals(Color.WHITE, ((TextView) first.itemView.findViewById(R.id.tv_option2)).getCurrentTextColor());

        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        VideoPlayerAdapter.VideoHolder second = holder(pager, 1);
        second.itemView.findViewById(R.id.rl_option1).performClick();
        // A wrong answer on the second video colours its option #FF3535.
        assertEquals(Color.parseColor("#FF3535"), ((TextView) second.itemView.findViewById(R.id.tv_option1)).getCurrentTextColor());
        List<String> answers = new ArrayList<>();
        // Only position events are kept. Two answers give exactly position 1 and position 2, so
        // the second tap on the first video sent none.
        for (String event : events) {
            if (event.startsWith("position")) {
                answers.add(event);
            }
        }
        assertEquals(Arrays.asList("position 1", "position 2"), answers);

        // stopList clears the wrong answer: the second video's isAnswer goes back to 0, and the
        // engine's wrong-answer position becomes -1.
        VideoPlayerEngine.stopList();
        VideoBean wrong = ((VideoPlayerAdapter) pager.getAdapter()).getVideoBeanByPosition(1);
        assertEquals(0, wrong.isAnswer());
        assertEquals(-1, VideoPlayerEngine.INSTANCE.getWrongAnswerPosition());
    }

    @Test
    public void loadMoreAddsTheNextPageAndRefreshGoesBackToTheFirstWithAToast() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = openFeed(activity);
        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_refresh);
        // autoLoadMore returns true when it starts loading. Once loading ends, the list holds two
        // pages, six videos.
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> !refresh.isLoading());
        assertEquals(6, pager.getAdapter().getItemCount());

        // A refresh replaces the list with the first page only, three videos, and shows the toast
        // whose text is checked below.
        assertTrue(refresh.autoRefresh());
        waitUntil(() -> !refresh.isRefreshing());
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals("视频加载成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void releaseStopsThePlayerAndTheFeedOpensAgainFromItsStart() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = openFeed(activity);
        // Waits until the first video plays, so first holds a running player.
        waitUntil(() -> activePlayer(holder(pager, 0).itemView.findViewById(R.id.video_player_view)).isPlaying());
        ExoPlayer first = activePlayer(holder(pager, 0).itemView.findViewById(R.id.video_player_view));

        // events is cleared, so the started 1 awaited below must come from the reopened feed.
        events.clear();
        ViewPager2 again = openFeed(activity);
        waitUntil(() -> events.contains("started 1"));
        // Opening the feed a second time starts again from video 1 and leaves the earlier player
        // in STATE_IDLE.
        assertEquals(Player.STATE_IDLE, first.getPlaybackState());

        VideoPlayerEngine.INSTANCE.release();
        VideoPlayerEngine.INSTANCE.resume();
        // After release, resume does not bring back a fragment: getVideoListFragment stays null.
        assertNull(VideoPlayerEngine.INSTANCE.getVideoListFragment());
        ExoPlayer last = activePlayer(holder(again, 0).itemView.findViewById(R.id.video_player_view));
        assertEquals(Player.STATE_IDLE, last.getPlaybackState());
        VideoPlayerEngine.play();
        // The reopened feed's player is idle after release, and play does not start it.
        assertFalse(last.isPlaying());
    }
}
