/*
 * Clears the AR licence, builds a RecordManager, and calls init with the camera manager, the
 * numeric settings and a draft segment path. It attaches a state listener and a DuMix callback
 * that each set a flag, then runs loadData and resume and checks that setup stopped at the
 * licence. The second half shows that filter and sticker setters still store their values while
 * recording cannot start.
 */
package com.baidu.ugc.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.baidu.ar.DuMixInput;
import com.baidu.ar.DuMixOutput;
import com.baidu.minivideo.arface.ArFaceSdk;
import com.baidu.minivideo.arface.DuMixCallbackAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The capture engine as VideoCallActivity's initBaiDu drives it, with the licence refused:
 * loadData reports the certificate error and a failed load, and the AR engine is never set up;
 * effect picks still reach the controller that would apply them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordManagerLicenceTest {
    @Test
    public void refusedLicenceStopsBeforeArSetup() {
        Application app = ApplicationProvider.getApplicationContext();
        // The licence is cleared before the manager is created, so every later step sees no
        // licence.
        ArFaceSdk.setArLicense(null);
        RecordManager manager = new RecordManager(app);
        manager.init(com.baidu.ugc.record.capture.CameraManager.getInstance(app), 30, 5000000, true,
                app.getCacheDir() + "/draft/segment");
        final boolean[] certError = new boolean[1];
        final boolean[] setup = new boolean[1];
        // A Boolean wrapper starts as null. If loadData never reports, assertFalse unboxes null
        // and throws, so the test fails instead of passing silently.
        final Boolean[] loaded = new Boolean[1];
        // A dynamic proxy implements every listener method with one handler that records only
        // onSDKCertificateError and returns null for all calls.
        manager.setOnStateChangedListener((RecordManager.OnStateChangedListener) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{RecordManager.OnStateChangedListener.class},
                (p, m, a) -> {
                    if (m.getName().equals("onSDKCertificateError")) {
                        certError[0] = true;
                    }
                    return null;
                }));
        manager.setDuMixCallback(new DuMixCallbackAdapter() {
            @Override
            public void onSetup(boolean result, DuMixInput input, DuMixOutput output) {
                setup[0] = true;
            }
        });
        // The load result is stored through the lambda; resume follows so that the state after
        // both calls is checked.
        manager.loadData(result -> loaded[0] = result);
        manager.resume();
        assertTrue(certError[0]);
        assertFalse(loaded[0]);
        assertFalse(setup[0]);
        // The manager must report itself as not initialized after the refused licence.
        assertFalse(manager.isInitialized());

        com.baidu.minivideo.arface.bean.Filter filter = new com.baidu.minivideo.arface.bean.Filter();
        filter.setLevel(0.4f);
        // The filter level is set twice, 0.4 on the bean and then 0.7 through the manager.
        // getFilterLevel must return the later value.
        manager.setFilter(filter);
        manager.setFilterLevel(0.7f);
        com.baidu.minivideo.arface.bean.Sticker sticker = new com.baidu.minivideo.arface.bean.Sticker();
        // setStickerEffect returns true even without an AR engine, and the same sticker object is
        // read back below.
        assertTrue(manager.setStickerEffect(sticker, "hot"));
        assertSame(filter, manager.getFilter());
        assertEquals(0.7f, manager.getFilterLevel(), 0f);
        assertSame(sticker, manager.getStickerEffect());
        // Recording must not start while the manager is uninitialized.
        assertFalse(manager.startRecording());
    }
}
