/*
 * Checks under Robolectric that the app's Application is App, and that MainActivity's layout has
 * its container and four buttons. It also checks that every activity class under the junk source
 * directory can be created and ends up with exactly one content view.
 */
package com.belvovel.server.ctsawkwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appAndMainActivityComeUpWithTheirButtons() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.container));
        assertNotNull(activity.findViewById(R.id.btn_video));
        assertNotNull(activity.findViewById(R.id.btn_guess));
        assertNotNull(activity.findViewById(R.id.btn_lyrics));
        assertNotNull(activity.findViewById(R.id.btn_mine));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyJunkActivityOpensWithItsLayout() throws Exception {
        List<String> names = new ArrayList<>();
        // The path is relative, so the test must run with the module directory as its working
        // directory; otherwise listFiles gives null.
        File root = new File("src/main/java/com/belvovel/server/ctsawkwar/junk");
        for (File dir : root.listFiles()) {
            for (File file : dir.listFiles()) {
                // Each class name is built from the package, the subdirectory name and the file
                // name without .java. Every file there must therefore hold a class of that name
                // that extends Activity.
                names.add("com.belvovel.server.ctsawkwar.junk." + dir.getName() + "."
                        + file.getName().replace(".java", ""));
            }
        }
        // Exactly 30 files must be found, so adding or removing one breaks this count.
        assertEquals(30, names.size());
        for (String name : names) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // One child under android.R.id.content means the activity set one content view; the
            // class name serves as the assertion message.
            assertEquals(name, 1, content.getChildCount());
        }
    }
}
