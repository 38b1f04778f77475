/*
 * Inflates and binds every generated view-binding class in this package that is found on the class
 * path. The test lists the package's class directories, keeps the names that end in
 * "Binding.class", and calls each class's static inflate and bind methods by reflection. Failures
 * inside those calls are collected with their root cause, so one bad layout does not hide the
 * others. The test passes only when more than 300 classes were tried and none failed.
 */
package com.pribero.shouhulife.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every view-binding class that is in the build inflates its layout and binds it. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        String pkg = LayoutsInflateTest.class.getPackage().getName();
        List<File> files = new ArrayList<>();
        // Each class-path directory that holds this package is searched, so classes compiled to
        // more than one output directory are all included.
        for (URL dir : java.util.Collections.list(LayoutsInflateTest.class.getClassLoader().getResources(pkg.replace('.', '/')))) {
            files.addAll(java.util.Arrays.asList(new File(dir.toURI()).listFiles()));
        }
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (File f : files) {
            String name = f.getName();
            if (!name.endsWith("Binding.class")) continue;
            Class<?> c = Class.forName(pkg + "." + name.replace(".class", ""));
            try {
                FrameLayout parent = new FrameLayout(activity);
                Object binding;
                // Every binding class must have bind(View); a class without one ends the test with
                // NoSuchMethodException.
                Method bind = c.getMethod("bind", View.class);
                try {
                    Method inflate = c.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
                    binding = inflate.invoke(null, inflater, parent, false);
                    bind.invoke(null, ((androidx.viewbinding.ViewBinding) binding).getRoot());
                } catch (NoSuchMethodException merge) {
                    c.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class).invoke(null, inflater, parent);
                    bind.invoke(null, parent);
                }
                checked++;
            } catch (InvocationTargetException e) {
                // Follows the cause chain down to the deepest cause, which names the layout or
                // view that could not be made, instead of the wrapping exceptions.
                Throwable t = e.getCause();
                while (t.getCause() != null && t.getCause() != t) t = t.getCause();
                failures.add(c.getSimpleName() + ": " + t);
            }
        }
        // The count of classes tried must be more than 300, so a scan that found few or no classes
        // cannot pass as a clean run.
        assertTrue("no binding classes found", checked + failures.size() > 300);
        assertTrue(failures.size() + " of " + (checked + failures.size()) + " failed:\n" + String.join("\n", failures),
                failures.isEmpty());
    }
}
