package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pribero.shouhulife.databinding.ActivityWebBinding;

/**
 * 网页: shows the page of extra "url" under the title of extra "title" (agreements, privacy,
 * banner links, the H5 top-up page). A missing url leaves the page blank under its title.
 */
public class WebActivity extends BaseBindViewActivity {
    /**
     * Read by onBackPressed and onDestroy. It is set in onCreate and never cleared.
     */
    private ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webTitle.setText(getIntent().getStringExtra("title"));
        binding.webBack.setOnClickListener(v -> onBackPressed());
        binding.tvRight.setVisibility(View.GONE);
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to a browser app.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progres.setProgress(newProgress);
                // The bar hides once a page reports 100 and shows again when a later navigation
                // reports less.
                binding.progres.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without a url nothing ever reports progress, so the bar is hidden here instead.
        if (!TextUtils.isEmpty(url)) binding.webview.loadUrl(url);
        else binding.progres.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Steps back through the page history before leaving the screen.
        if (binding.webview.canGoBack()) binding.webview.goBack();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources before the activity itself is torn down.
        binding.webview.destroy();
        super.onDestroy();
    }
}
