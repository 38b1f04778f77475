/*
 * Drives phone login from the launcher against the local ApiStub server. loginScreenFromLauncher
 * boots MainActivity, follows it to PhoneLoginActivity and ticks the checkbox. requestCode then
 * asks the server for a code and waits until ApiStub has recorded one. One test logs in with that
 * code and lands on profile setup; the other enters a different code and must get the error toast
 * with no screen started. Each test uses its own number, so the code it reads belongs to it.
 */
package com.pribero.shouhulife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.pribero.shouhulife.TestScreens.idleUntil;
import static com.pribero.shouhulife.TestScreens.toastSays;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.pribero.shouhulife.ui.activity.MainActivity;
import com.pribero.shouhulife.ui.activity.PhoneLoginActivity;
import com.pribero.shouhulife.ui.activity.RegisterSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * From the launcher through the API stand-in: log in by phone and the SMS code the stand-in
 * issued, and land on profile setup (a new account); a wrong code is refused with the stand-in's
 * message. Surefire points URL_IP at -Dapistub.port (see the pom).
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathLoginTest extends StubTest {

    /**
     * Peeks without removing, so a later getNextStartedActivity still returns the intent, and null
     * means nothing was started.
     */
    private static Intent nextStarted(Activity a) {
        return shadowOf(a).peekNextStartedActivity();
    }

    /**
     * Grants the permissions first, so MainActivity goes on to the login screen without asking for
     * them.
     */
    private PhoneLoginActivity loginScreenFromLauncher() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // MainActivity loads the resource settings, then opens the phone login for a new install.
        idleUntil(() -> nextStarted(main) != null);
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), toLogin.getComponent().getClassName());
        ActivityController<PhoneLoginActivity> c = Robolectric.buildActivity(PhoneLoginActivity.class, toLogin).setup();
        PhoneLoginActivity login = c.get();
        login.findViewById(R.id.checkbox).performClick();
        // Butter Knife's click listeners drop further taps until the main looper runs their re-enable.
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    private static void requestCode(PhoneLoginActivity login, String phone) throws InterruptedException {
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        // The code is sent by the server, so the test waits until ApiStub holds one for this exact
        // number.
        login.findViewById(R.id.register_getcode).performClick();
        idleUntil(() -> stub.smsCode(phone) != null);
        assertNotNull("the stand-in issued a code", stub.smsCode(phone));
    }

    @Test
    public void phoneAndIssuedCodeLogInANewAccountToProfileSetup() throws Exception {
        PhoneLoginActivity login = loginScreenFromLauncher();
        requestCode(login, "13900000001");
        ((EditText) login.findViewById(R.id.login_pword)).setText(stub.smsCode("13900000001"));
        login.findViewById(R.id.login_login).performClick();
        idleUntil(() -> nextStarted(login) != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterSetActivity.class.getName(), next.getComponent().getClassName());
        // A uid above 0 in the default prefs shows the login reply was stored before profile setup
        // opened.
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(login)
                .getInt(com.pribero.shouhulife.util.Constants.USER_UID, 0) > 0);
    }

    @Test
    public void wrongCodeIsRefusedWithTheStandInsMessage() throws Exception {
        PhoneLoginActivity login = loginScreenFromLauncher();
        requestCode(login, "13900000002");
        // Picks a code that cannot match: "111111" if the issued code is "000000", else "000000".
        String wrong = "000000".equals(stub.smsCode("13900000002")) ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.login_pword)).setText(wrong);
        login.findViewById(R.id.login_login).performClick();
        idleUntil(() -> toastSays("验证码错误或已过期"));
        assertTrue(toastSays("验证码错误或已过期"));
        // A refused login must start no screen.
        assertEquals(null, nextStarted(login));
    }
}
