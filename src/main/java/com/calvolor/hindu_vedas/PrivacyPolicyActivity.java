/*
 * Displays the privacy policy bundled as an HTML file in the app assets in a WebView with
 * JavaScript enabled, and closes the screen when the back image is tapped.
 */
package com.calvolor.hindu_vedas;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        WebView web = findViewById(R.id.web1);
        ImageView imBack=findViewById(R.id.imBack);
        web.getSettings().setJavaScriptEnabled(true);
        web.loadUrl("file:///android_asset/privacy_policy.html");

        imBack.setOnClickListener(view -> finish());
    }
}
