/*
 * Boots the app as the launcher would and records each screen it opens, with the ApiStub server
 * running for the whole walk. Each pass builds the activity named by the current intent, waits for
 * it to start another one and saves its drawn window as a PNG. It then moves on to that next
 * intent, for at most five screens, and ApiStub is stopped in the end even when a step throws.
 * Native graphics mode is set so the drawn screens have real pixels.
 */
package com.pribero.shouhulife;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.pribero.apistub.ApiStub;
import com.pribero.shouhulife.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (mvn -B test -Pstart), not a test: starts the API stand-in on this
 * machine, boots the app from its manifest (BaseApplicasion, then the launcher MainActivity),
 * follows each activity it starts, prints it and saves a PNG of its screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    @Test
    public void start() throws Exception {
        // The port comes from the apistub.port system property, the same one the test classes use.
        ApiStub stub = new ApiStub("127.0.0.1", Integer.getInteger("apistub.port")).start();
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
            File dir = new File("target/screens");
            dir.mkdirs();
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
            // Stops at five screens, or earlier once a screen starts nothing.
            for (int step = 1; intent != null && step <= 5; step++) {
                // Fails with ClassCastException if the intent names a class that is not an
                // Activity.
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                Intent next = null;
                // Waits up to 300 rounds of about 10 ms each; a screen that starts nothing in that
                // time ends the walk after it is saved.
                for (int i = 0; i < 300 && next == null; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    next = shadowOf(activity).getNextStartedActivity();
                    if (next == null) Thread.sleep(10);
                }
                // Named by step and class, e.g. the first is "1-MainActivity.png".
                File png = new File(dir, step + "-" + cls.getSimpleName() + ".png");
                save(activity.getWindow().getDecorView(), png);
                System.out.println("started " + cls.getName() + " -> " + png);
                intent = next;
            }
        } finally {
            stub.stop();
        }
    }

    /**
     * Measures the view hierarchy at exactly 480 by 800, lays it out and draws it into a bitmap of
     * that size; PNG is lossless, so the quality of 100 has no effect.
     */
    private static void save(View root, File png) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
