/*
 * Checks QQ and WeChat sign-in from the login screen the launcher opens. loginScreen boots
 * MainActivity, follows it to PhoneLoginActivity and ticks the checkbox. Each test taps one
 * sign-in button, and endsAtHomeSignedIn expects profile setup next, a stored uid, and the home
 * screen once setup is done. The WeChat path also runs WXEntryActivity between those steps.
 */
package com.pribero.shouhulife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.pribero.shouhulife.TestScreens.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.pribero.shouhulife.ui.activity.MainActivity;
import com.pribero.shouhulife.ui.activity.PhoneLoginActivity;
import com.pribero.shouhulife.ui.activity.RegisterSetActivity;
import com.pribero.shouhulife.ui.activity.SlidMenuActivity;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * QQ and WeChat sign-in from the launcher's login screen: each signs in the account its stand-in
 * is set to (qq.openid, weixin.openid) as a new account on the API stand-in, which goes on to
 * profile setup as a new phone account does and, that done, to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends StubTest {

    /**
     * Grants the permissions before MainActivity starts, so no permission request stops it before
     * it opens the login screen.
     */
    private static ActivityController<PhoneLoginActivity> loginScreen() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        ActivityController<PhoneLoginActivity> c = Robolectric.buildActivity(PhoneLoginActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        c.get().findViewById(R.id.checkbox).performClick();
        // Runs the looper once, so Butter Knife lets the next tap through after the checkbox
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /**
     * Consumes the next start, which must be profile setup with a uid already stored, then has
     * FirstRunTest.finishProfileSetup complete setup and expects the home screen from the intent
     * it returns.
     */
    private static void endsAtHomeSignedIn(Activity login) throws Exception {
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent setup = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterSetActivity.class.getName(), setup.getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(login).getInt(Constants.USER_UID, 0) > 0);
        assertEquals(SlidMenuActivity.class.getName(), FirstRunTest.finishProfileSetup(setup).getComponent().getClassName());
    }

    @Test
    public void qqSignsInANewAccount() throws Exception {
        PhoneLoginActivity login = loginScreen().get();
        View qq = login.findViewById(R.id.iv_qq);
        // The QQ button must be shown as well as clickable.
        assertEquals(View.VISIBLE, qq.getVisibility());
        qq.performClick();
        endsAtHomeSignedIn(login);
    }

    @Test
    public void weChatAnswersThroughWXEntryActivityAndSignsInANewAccount() throws Exception {
        ActivityController<PhoneLoginActivity> c = loginScreen();
        c.get().findViewById(R.id.iv_weixin).performClick();
        // WeChat answers by starting the app's callback activity, which keeps the code and closes.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The WeChat reply is recorded on the application, not on the login activity, because the
        // callback activity is started from outside it.
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Pausing and resuming the login screen around the callback activity matches it going
        // behind that screen and coming back.
        c.pause();
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get().isFinishing());
        c.resume();
        endsAtHomeSignedIn(c.get());
    }
}
