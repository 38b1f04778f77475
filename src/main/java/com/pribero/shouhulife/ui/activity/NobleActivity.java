/*
 * Shows a screen inflated through view binding; its only behavior is a back icon that closes the
 * activity.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;

import com.pribero.shouhulife.databinding.AtyNobleBinding;

public class NobleActivity extends BaseBindViewActivity {

    AtyNobleBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyNobleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
