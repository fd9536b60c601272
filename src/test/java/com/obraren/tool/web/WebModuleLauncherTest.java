/*
 * Checks that WebModuleLauncher, given a JSON protocol of type home with a tab parameter, returns
 * false when none of the app's handlers takes it.
 */
package com.obraren.tool.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebModuleLauncherTest {

    @Test
    public void aProtocolNoHandlerTheAppLoadedTakesPassesThroughTheWholeChain() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(new WebModuleLauncher().launch(app, "{\"type\":\"home\",\"param\":{\"tab\":1}}"));
        // getNextStartedActivity is null, so no Intent was started along the way either.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
