/*
 * Checks three parts of AppHelper under Robolectric: the process name it reports,
 * startActivitySafely's true or false result, and resolveGenericType's lookup of type arguments
 * through a class's generic interfaces. Source is the fixed subject for the lookup. It implements
 * Runnable, which has no type arguments, and Callable<List<String>>.
 */
package com.obraren.tool.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belvovel.server.ctsawkwar.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {

    static class Source implements Runnable, Callable<List<String>> {
        @Override
        public void run() {
        }

        @Override
        public List<String> call() {
            return null;
        }
    }

    @Test
    public void theProcessIsTheApps() {
        // Under Robolectric the app runs in one process, named after its package.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), AppHelper.getProcessName());
    }

    @Test
    public void aSafeStartOfAnActivityNothingAnswersGivesFalse() {
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, which startActivitySafely must turn into false.
        shadowOf(app).checkActivities(true);
        assertFalse(AppHelper.startActivitySafely(app, new Intent("com.example.NO_SUCH_ACTION")));
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the Application, not from
        // an activity.
        assertTrue(AppHelper.startActivitySafely(app,
                new Intent(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }

    @Test
    public void aGenericTypeArgumentIsFoundThroughItsNestingOrRefused() {
        Source source = new Source();
        List<TypeArgRef> nested = Arrays.asList(new TypeArgRef(0, 0), new TypeArgRef(1, 0));
        // Index 1 selects Callable<List<String>>. The two steps lead to List and then to its
        // String argument.
        assertEquals(String.class, AppHelper.resolveGenericType(source, 1, nested));
        // Stopping after the first step gives List's raw class.
        assertEquals(List.class, AppHelper.resolveGenericType(source, 1, Collections.singletonList(new TypeArgRef(0, 0))));
        // The step (0, 1) matches no argument of Callable<List<String>> and gives null.
        assertNull(AppHelper.resolveGenericType(source, 1, Collections.singletonList(new TypeArgRef(0, 1))));
        // Index 2 is past Source's two interfaces, so the result is null.
        assertNull(AppHelper.resolveGenericType(source, 2, nested));
        // The same two steps in reverse order are refused with IllegalArgumentException instead of
        // null.
        assertThrows(IllegalArgumentException.class, () -> AppHelper.resolveGenericType(source, 1,
                Arrays.asList(new TypeArgRef(1, 0), new TypeArgRef(0, 0))));
    }
}
