/*
 * Checks StringUtils email and letters validation and title casing on fixed inputs. Also checks
 * that NetworkUtils.checkInternetConnection is true under Robolectric's default network and false
 * once the shadow ConnectivityManager has no network.
 */
package com.veldatix.commonlibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules the sign-up and checkout forms rest on: e-mail and name validation, title case, connectivity. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void emailAndNameValidation() {
        assertTrue(StringUtils.validateEmail("jane.doe@mail.example.com"));
        assertFalse(StringUtils.validateEmail("jane@"));
        // A one-letter top-level domain must be rejected.
        assertFalse(StringUtils.validateEmail("jane@example.c"));
        // Hyphens, apostrophes and spaces count as letters here, but digits do not.
        assertTrue(StringUtils.validateLetters("Anne-Marie O'Neil"));
        assertFalse(StringUtils.validateLetters("R2D2"));
        // Each word gets an upper-case first letter and lower-case rest, whatever the input case.
        assertEquals("Hello World", StringUtils.toTitleCase("hELLO wORLD"));
    }

    @Test
    public void connectivityFollowsTheNetworkState() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(NetworkUtils.checkInternetConnection(context));
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the active NetworkInfo and the list of networks are cleared, so no connection is
        // reported whichever the check consults.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).clearAllNetworks();
        assertFalse(NetworkUtils.checkInternetConnection(context));
    }
}
