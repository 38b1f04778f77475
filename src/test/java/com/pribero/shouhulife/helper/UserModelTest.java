/*
 * Saves a fully filled UserData through UserModel.saveUserTofile and reads it back through
 * getMyself and getMyUid under Robolectric, checking that every field set here survives the round
 * trip.
 */
package com.pribero.shouhulife.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.pribero.shouhulife.entity.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserModelTest {

    @Test
    public void loggedInUserIsSavedAndReadBack() {
        Application app = ApplicationProvider.getApplicationContext();
        // The constructor arguments go in as uid, nick, head and sex, the same order the
        // assertions below read them back.
        UserData user = new UserData(1234, "小米", "head/1234.jpg", "f");
        user.setZsign("金牛座");
        user.setSign("hello");
        user.setAge(25);
        // A zero here checks that callopen is stored and read back as 0, next to the non-zero age
        // of 25.
        user.setCallopen(0);
        UserModel.saveUserTofile(app, user);

        UserData me = UserModel.getMyself(app);
        // The uid is also checked through getMyUid, a separate accessor from the getMyself call
        // that built the UserData above.
        assertEquals(1234, UserModel.getMyUid(app));
        assertEquals(1234, me.getUid());
        assertEquals("小米", me.getNick());
        assertEquals("head/1234.jpg", me.getHead());
        // sex and constellation are kept under their own keys
        assertEquals("f", me.getSex());
        assertEquals("金牛座", me.getZsign());
        assertEquals("hello", me.getSign());
        assertEquals(25, me.getAge());
        assertEquals(0, me.getCallopen());
    }
}
