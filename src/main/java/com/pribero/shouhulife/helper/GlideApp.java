package com.pribero.shouhulife.helper;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The entry the adapters load pictures through. Glide generates a class of this name only with
 * its annotation processor and an AppGlideModule, which this build does not run; this one hands
 * out the same request chain from Glide itself.
 */
public final class GlideApp {

    /**
     * No instances; callers use the static with().
     */
    private GlideApp() {
    }

    public static RequestManager with(View view) {
        // The request follows the lifecycle of the fragment or activity that holds the view.
        return Glide.with(view);
    }
}
