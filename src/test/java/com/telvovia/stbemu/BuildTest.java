/*
 * Checks under Robolectric that the built resources and the generated R class reach the app: the
 * package name and the application-name string resolve. @Config swaps in a plain Application, so
 * the app's own startup does not run.
 */
package com.telvovia.stbemu;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fyahrebrands.stb.tvclubisrael.R;

/** The build's resources (aapt's apk and R) reach the app under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {
    @Test
    public void resourcesReachTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("fyahrebrands.stb.tvclubisrael", app.getPackageName());
        assertEquals("STB Emulator", app.getString(R.string.application_name));
    }
}
