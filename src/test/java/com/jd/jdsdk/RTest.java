/*
 * Checks, under Robolectric with the app's resources, that ids taken from com.jd.jdsdk.R resolve
 * there: app_name must give the same string as com.seltazo.hxz.R's app_name, and every other id
 * must map to a resource entry of exactly the same name.
 */
package com.jd.jdsdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J24: the numbers com.jd.jdsdk.R gives name the app's own resources.
 */
@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void itsIdsNameTheAppsResources() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(com.seltazo.hxz.R.string.app_name), app.getString(R.string.app_name));
        assertEquals("kepler_check_net", app.getResources().getResourceEntryName(R.string.kepler_check_net));
        assertEquals("Illegal_info", app.getResources().getResourceEntryName(R.string.Illegal_info));
        assertEquals("AppTheme", app.getResources().getResourceEntryName(R.style.AppTheme));
        assertEquals("AppBaseTheme", app.getResources().getResourceEntryName(R.style.AppBaseTheme));
        // Opening the raw stream proves the id leads to a readable raw resource, not only to a
        // name; try-with-resources closes it afterwards.
        try (java.io.InputStream safe = app.getResources().openRawResource(R.raw.safe)) {
            assertEquals("safe", app.getResources().getResourceEntryName(R.raw.safe));
        }
    }
}
