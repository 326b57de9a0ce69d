package com.telvovia.stbemu.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/** The portal's login page, opened when get_profile answers status 2: the extras "url" and "headers" (JSON). */
public class StalkerLoginActivity extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        String headers = getIntent().getStringExtra("headers");
        Map<String, String> map = new HashMap<>();
        try {
            Map<String, String> parsed = new Gson().fromJson(headers, new TypeToken<Map<String, String>>() { }.getType());
            if (parsed != null) {
                map.putAll(parsed);
            }
        } catch (RuntimeException e) {
            // headers that are not a flat JSON object are not passed on
        }
        if (url != null) {
            webView.loadUrl(url, map);
        }
    }
}
