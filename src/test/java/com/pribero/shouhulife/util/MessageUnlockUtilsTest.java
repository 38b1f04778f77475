/*
 * Checks under Robolectric when MessageUnlockUtils asks for a paid unlock. needUnlock must say yes
 * only for a priced, still-locked item whose two uids differ, and showUnlockDialog must open a
 * post by the stored user at once.
 */
package com.pribero.shouhulife.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.pribero.shouhulife.entity.DynamicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageUnlockUtilsTest {

    @Test
    public void onlyLockedPricedContentOfOthersNeedsUnlocking() {
        // This is the one call where the price is above zero, the unlock flag is 0 and the two
        // uids differ; changing any one of these, as the next three lines do, gives false.
        assertTrue(MessageUnlockUtils.needUnlock(20, 0, 7, 8));
        assertFalse(MessageUnlockUtils.needUnlock(0, 0, 7, 8));   // free
        assertFalse(MessageUnlockUtils.needUnlock(20, 1, 7, 8));  // already unlocked
        assertFalse(MessageUnlockUtils.needUnlock(20, 0, 8, 8));  // own post or photo
    }

    @Test
    public void ownPricedPostOpensWithoutAsking() {
        Application app = ApplicationProvider.getApplicationContext();
        // commit() writes synchronously, so the stored uid 8, the same as the post's uid, is in
        // place before showUnlockDialog is called.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(Constants.USER_UID, 8).commit();
        DynamicBean post = new DynamicBean();
        post.setUid(8);
        post.setMessage_cost(20);
        // A one-element array lets the lambda record the call, since a local boolean captured by a
        // lambda must be effectively final.
        boolean[] opened = {false};
        MessageUnlockUtils.showUnlockDialog(app, post, d -> opened[0] = true);
        // The check comes straight after the call, so the callback must have run before
        // showUnlockDialog returned.
        assertTrue(opened[0]);
    }
}
