package com.obraren.tool.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebModuleLauncherTest {

    @Test
    public void theHandlersTheAppLoadedOpenAWebAddressAndPassOverTheRest() {
        Application app = RuntimeEnvironment.getApplication();
        WebModuleLauncher launcher = new WebModuleLauncher();

        assertTrue(launcher.launch(app, "https://example.org/agreement"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/agreement", started.getDataString());

        assertFalse(launcher.launch(app, "{\"page\":\"home\"}"));
    }
}
