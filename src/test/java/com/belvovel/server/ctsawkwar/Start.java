/*
 * Runs the whole app under Robolectric as a JUnit test and prints what it shows, driving it the
 * way a user would. run starts BackendStub with the files under stubs/backend and builds
 * MainActivity through its full lifecycle. It then clicks each of four launcher buttons in turn.
 * After each step, settle gives background answers time to arrive before print walks the visible
 * view tree.
 */
package com.belvovel.server.ctsawkwar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obraren.tool.network.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The start command (see README): the backend stand-in on 127.0.0.1:8080, where the app's setting
 * points, then the App and MainActivity under Robolectric; prints the screen, then the screen after
 * each of the launcher's buttons (and where the app stopped, if it did).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        BackendStub backend = BackendStub.start(8080, new File("stubs/backend"));
        System.out.println("backend stand-in at " + backend.url());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        settle();
        print("start", root);
        // The buttons are clicked in this order on the same activity, so each click starts from
        // the state the previous one left.
        for (int id : new int[]{R.id.btn_video, R.id.btn_guess, R.id.btn_lyrics, R.id.btn_mine}) {
            TextView button = activity.findViewById(id);
            // A RuntimeException from the click, or from the main-thread work that settle runs, is
            // reported and the loop goes on to the next button. Any other Throwable ends the test.
            try {
                button.performClick();
                settle();
            } catch (RuntimeException e) {
                System.out.println("stopped: " + e + " at " + appFrame(e));
            }
            print("after " + button.getText(), root);
        }
        backend.stop();
    }

    /** The first place in the app's own code (not the platform's or a library's) where it stopped. */
    private static StackTraceElement appFrame(Throwable e) {
        for (StackTraceElement frame : e.getStackTrace()) {
            // A frame counts as the app's when its class name starts with none of these package
            // prefixes. For example, com.belvovel.server.ctsawkwar.MainActivity passes and
            // android.view.View does not.
            if (!frame.getClassName().matches("(java|javax|jdk|sun|android|androidx|com\\.android|org\\.robolectric)\\..*")) {
                return frame;
            }
        }
        // When every frame belongs to the platform, a library or Robolectric, the top frame is
        // given instead.
        return e.getStackTrace()[0];
    }

    /** Lets the main thread run, and the requests on the pool answer, for three seconds. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            // Each pass advances Robolectric's main-thread clock by 100 ms and runs what is due,
            // then sleeps 50 ms of real time. The loop ends on wall time, so with fast idling
            // there are about 60 passes, moving the clock about 6 s.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void print(String title, View root) {
        System.out.println("== screen " + title);
        print(root, "");
    }

    private static void print(View view, String indent) {
        // Views that are INVISIBLE or GONE are left out, together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only ids whose top byte is non-zero are looked up; ids from View.generateViewId have a
        // zero top byte and no resource entry. For example, 0x7f0a0012 prints its entry name,
        // while 5 prints nothing.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level indents two more spaces, so the indentation follows the depth of the
                // view tree.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
