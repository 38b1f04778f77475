package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pribero.shouhulife.databinding.ActivityWebRechargeBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 充值 (H5 pay): opens the order page of extra "url" with the Referer header of extra "referer"
 * (which the pay page checks). When the page hands over to the payment app (a non-http link such
 * as weixin://), that link is opened outside and the screen closes.
 */
public class WebRechargeActivity extends BaseBindViewActivity {
    private ActivityWebRechargeBinding binding;
    /**
     * Empty when no referer extra is given, so the loads then go out without a Referer.
     */
    private final Map<String, String> headers = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("充值");
        // Back closes the screen at once and does not step through the page history.
        binding.btBack.setOnClickListener(v -> finish());
        String referer = getIntent().getStringExtra("referer");
        if (!TextUtils.isEmpty(referer)) headers.put("Referer", referer);
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Reloading by hand is what attaches the headers. Returning false would let the
                // WebView load the link without the Referer.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url, headers);
                    return true;
                }
                try {
                    // Any non-http scheme is handed to whatever app can view it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    showResultToast("未安装支付应用", 2);
                }
                // The screen closes whether or not the payment app opened, so a missing app ends
                // the flow after the toast.
                finish();
                return true;
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no url the page stays blank.
        if (!TextUtils.isEmpty(url)) binding.webview.loadUrl(url, headers);
    }

    @Override
    protected void onDestroy() {
        binding.webview.destroy();
        super.onDestroy();
    }
}
