/*
 * Opens CommonWebViewActivity with Robolectric and checks how its views react: the action bar and
 * loading page at start, and the error view after 30 s of looper time with no page loaded. It then
 * drives the screen through its WebViewClient, the back key and the webInterface methods a page
 * script would call. Views are read by resource id, and the looper is idled whenever the screen
 * may have posted work.
 */
package com.xm.ark.adcore.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xm.ark.R;
import com.xm.ark.adcore.core.AdCoreSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    /** The screen reads every extra under the hidden key "": a colour there gets it past its colour parsing. */
    private static CommonWebViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .putExtra("", "#3366FF");
        return Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
    }

    /**
     * Returns the visibility of the view with the given id, so a missing id throws
     * NullPointerException and fails the test.
     */
    private static int visibility(CommonWebViewActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void showsItsBarAndLoadingPageThenTheErrorViewOnTimeoutAndReloadsFromIt() {
        CommonWebViewActivity activity = open();
        assertEquals(View.VISIBLE, visibility(activity, R.id.actionbar));
        assertEquals(View.GONE, visibility(activity, R.id.webview_guide_bar));
        assertEquals(View.VISIBLE, visibility(activity, R.id.page_loading));
        assertEquals(View.GONE, visibility(activity, R.id.no_data_view));

        // Robolectric's WebView never loads a page, so advancing 30 s lets the screen's delayed
        // timeout handling run and swap the loading page for the error view.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, visibility(activity, R.id.no_data_view));
        assertEquals(View.GONE, visibility(activity, R.id.page_loading));

        ViewGroup errorView = activity.findViewById(R.id.no_data_view);
        // Child 1 of the error view is clicked, and it is expected to start a reload: the error
        // view hides and the loading page shows again.
        errorView.getChildAt(1).performClick();
        assertEquals(View.GONE, visibility(activity, R.id.no_data_view));
        assertEquals(View.VISIBLE, visibility(activity, R.id.page_loading));
    }

    @Test
    public void aPageLoadStartsThePageOnce() {
        CommonWebViewActivity activity = open();
        AtomicInteger starts = new AtomicInteger();
        // Replacing the client lets the test count onPageStarted calls. The assertion below
        // expects exactly one over both the shadow's callbacks and loadPage.
        activity.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                starts.incrementAndGet();
            }
        });
        shadowOf(activity.webView).performSuccessfulPageLoadClientCallbacks();
        // The extras are read under the hidden key "": the colour given there is no JSON of extra params.
        activity.extraParams = null;
        // The fields are set directly and loadPage is called directly, so the url reaches the
        // WebView, as getLastLoadedUrl shows.
        activity.url = "https://example.org/page";
        activity.loadPage();
        ShadowLooper.idleMainLooper();
        assertEquals(1, starts.get());
        assertEquals("https://example.org/page", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void backWithoutWebHistoryClosesTheScreen() {
        CommonWebViewActivity activity = open();
        // A fresh screen has no web history, so back is expected to finish the activity rather
        // than go back a page.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageScriptsDriveTheContainer() {
        CommonWebViewActivity activity = open();
        // Each webInterface method is called directly, as a page script would call it, and the
        // looper is idled afterwards so any work it posts runs before the check.
        activity.webInterface.hideLoadingPage();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, visibility(activity, R.id.page_loading));

        activity.webInterface.reload();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, visibility(activity, R.id.page_loading));
        assertFalse(activity.isFinishing());

        // Once reload-on-login is enabled, a change of user identity is expected to hide the error
        // view at once, with no idle. nanoTime makes the new identity differ from any earlier one.
        activity.webInterface.enableReloadWhenLogin(true);
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, visibility(activity, R.id.no_data_view));
        AdCoreSdk.setUserIdentify("user-" + System.nanoTime());
        assertEquals(View.GONE, visibility(activity, R.id.no_data_view));

        activity.webInterface.close();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
