/*
 * Shows one picture in a zoomable view, with a loading spinner until it is ready. The caller sets
 * the asset before the fragment is created, and onSaveInstanceState/onCreate carry it across
 * recreation under "asset". onCreateView shows an existing local file at once. Otherwise Glide
 * downloads the picture to a file and the callback passes that file to show. Both paths end in
 * show, which hides the spinner and gives the path to the image view.
 */
package com.pribero.shouhulife.ui.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.pribero.shouhulife.databinding.FragmentPictureBinding;
import com.pribero.shouhulife.helper.OSSManager;

import java.io.File;

/**
 * One page of PictureViewActivity: the picture of setAsset (a URL, an OSS key or a local path), zoomable,
 * with a spinner until it is loaded.
 */
public class PictureFragment extends Fragment {
    private FragmentPictureBinding binding;
    private String asset;

    public void setAsset(String asset) {
        this.asset = asset;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored in onCreate so the value is in place before onCreateView reads it.
        if (savedInstanceState != null) asset = savedInstanceState.getString("asset");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("asset", asset);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPictureBinding.inflate(inflater, container, false);
        // Without an asset the page stays empty, and the spinner is hidden so it does not spin
        // forever.
        if (asset == null) {
            binding.pictureLoading.setVisibility(View.GONE);
            return binding.getRoot();
        }
        // Any string that names an existing file is treated as a local path, before any URL check.
        File local = new File(asset);
        if (local.exists()) {
            show(local);
        } else {
            // The picture is downloaded to Glide's cache and shown from that file; a bare OSS key
            // is turned into its URL first.
            Glide.with(this).downloadOnly().load(asset.contains("://") ? asset : OSSManager.getOSSData(asset)).into(new CustomTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    show(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // On failure the spinner goes away and the image view stays empty.
                    if (binding != null) binding.pictureLoading.setVisibility(View.GONE);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
        return binding.getRoot();
    }

    private void show(File file) {
        // Download callbacks can arrive after onDestroyView, when binding is null.
        if (binding == null) return;
        binding.pictureLoading.setVisibility(View.GONE);
        binding.pictureImage.setImage(ImageSource.uri(file.getAbsolutePath()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
