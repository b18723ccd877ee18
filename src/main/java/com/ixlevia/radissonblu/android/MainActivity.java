/*
 * Shows a splash layout, then after a delay swaps in a WebView that loads the bundled local page
 * with JavaScript enabled and zoom off. The back button steps through the WebView's history before
 * leaving the activity.
 */
package com.ixlevia.radissonblu.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebView;

public class MainActivity extends Activity {
	
	private WebView contentWebView = null;
	private boolean mIsBackButtonPressed = false;

	@SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash_screen);
        // The WebView is built here but only becomes the content view when the delayed task runs,
        // so during the splash it has no history.
        contentWebView = new WebView(this);
        contentWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        contentWebView.getSettings().setSupportZoom(false);
        // The splash stays up three seconds without blocking the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				contentWebView.loadUrl("file:///android_asset/index.html");
				setContentView(contentWebView);
			}
		}, 3000);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown.
        return false;
    }
    
    @Override
    public void onBackPressed() {
        // With no page history, including during the splash, the default back behavior closes the
        // activity.
        if ((contentWebView != null) && contentWebView.canGoBack()) {
        	contentWebView.goBack();
        } else {
            super.onBackPressed();
            mIsBackButtonPressed = true;
        }
    }
}
