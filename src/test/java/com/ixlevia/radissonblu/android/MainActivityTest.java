/*
 * Robolectric tests that launch MainActivity and advance the main looper so the WebView appears.
 * They then check the loaded asset URL, the WebView settings and the back-button handling. Each
 * test gets a freshly set-up activity.
 */
package com.ixlevia.radissonblu.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit creates a new test instance for each method, so every test starts from its own
	 * created, started and resumed activity.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final ViewGroup content = activity.findViewById(android.R.id.content);

	private WebView showPage() {
		// Runs posted work due within three seconds of virtual time, which swaps the WebView into
		// the content view.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		return (WebView) content.getChildAt(0);
	}

	@Test
	public void launchShowsBundledPage() throws Exception {
		assertTrue(activity.getApplication() instanceof RadissonBluApplication);
		// Before the looper is idled, something other than the WebView fills the content view.
		assertFalse(content.getChildAt(0) instanceof WebView);
		WebView webView = showPage();
		assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
		WebSettings settings = webView.getSettings();
		assertTrue(settings.getJavaScriptEnabled());
		assertTrue(settings.getJavaScriptCanOpenWindowsAutomatically());
		assertFalse(settings.supportZoom());
		// Throws if the asset is absent, which fails the test.
		activity.getAssets().open("index.html").close();
		assertFalse(activity.onCreateOptionsMenu(null));
	}

	@Test
	public void backStepsThroughHistoryThenFinishes() {
		ShadowWebView page = shadowOf(showPage());
		// With two history entries the first back press can go back; after it one entry remains,
		// so the second press finishes the activity.
		page.pushEntryToHistory("file:///android_asset/index.html");
		page.pushEntryToHistory("file:///android_asset/index.html#next");
		activity.onBackPressed();
		assertEquals(1, page.getGoBackInvocations());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
