/*
 * Checks where a cold start leads: MainActivity is built from a MAIN/LAUNCHER intent, and the
 * first screen it starts is read back. With no saved uid that screen must be PhoneLoginActivity.
 * With uid 1001 and USER_DETAILS_BU_HEAD false it must be SlidMenuActivity with form 1. The class
 * does not extend StubTest, and launch and nextStarted are static so other tests can reuse them.
 */
package com.pribero.shouhulife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.ui.activity.MainActivity;
import com.pribero.shouhulife.ui.activity.PhoneLoginActivity;
import com.pribero.shouhulife.ui.activity.SlidMenuActivity;
import com.pribero.shouhulife.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: BaseApplicasion from the manifest, then the launcher routes by the saved account. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void withNoSavedAccountTheLauncherEndsOnPhoneLogin() throws Exception {
        assertEquals(PhoneLoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void withASavedUidAndACompleteProfileTheLauncherOpensTheMainScreen() throws Exception {
        // Committed before launch, so the preferences already hold the account when MainActivity
        // starts.
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                .putInt(Constants.USER_UID, 1001).putBoolean(Constants.USER_DETAILS_BU_HEAD, false).commit();
        Intent next = launch();
        assertEquals(SlidMenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("form", 0));
    }

    /** Starts MainActivity as the launcher does and waits for the screen it starts next. */
    static Intent launch() throws InterruptedException {
        // The generic return of getApplicationContext is cast to BaseApplicasion, which throws
        // ClassCastException unless the manifest names that class as the application.
        BaseApplicasion app = ApplicationProvider.getApplicationContext();
        // Every permission the start may need is granted up front, so no request interrupts the
        // routing.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        return nextStarted(main);
    }

    /** Runs the main looper until the activity starts another one (its HTTP reply arrives on another thread). */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        // At most 500 rounds with 20 ms of sleep each, which is at least 10 s before the
        // AssertionError.
        for (int i = 0; i < 500; i++) {
            // Each round first runs the main looper, so a reply posted from the HTTP thread is
            // handled, and only then checks whether a start was queued.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError("nothing was started by " + activity);
    }
}
