/*
 * Robolectric test that starts MainActivity and takes the WebView from its content view and the
 * bridge registered as "android". It then drives every bridge call and checks the effect of each:
 * the loaded URL, visibility, the reload count, asset interception, the VIEW intent, the logged ad
 * calls, and failure after destroy.
 */
package com.elmera.nayibihuatu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.*;
import com.elmera.nayibihuatu.webview.WebviewJSToAndroid;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void jobsFromMainActivity() {
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        var webView = (WebView) shadowOf(controller.get()).getContentView();
        var shadow = shadowOf(webView);
        var bridge = (WebviewJSToAndroid) shadow.getJavascriptInterface("android");
        assertEquals("file:///android_asset/index.html", shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled() && !webView.isShown());
        bridge.showWebview();
        assertTrue(webView.isShown());
        bridge.reloadWebview();
        assertEquals(1, shadow.getReloadInvocations());
        var client = shadow.getWebViewClient();
        bridge.initWebviewData(new String[] {"a/", "b/"}, new String[] {"", "geoid_map/"}, new String[] {"a/geoid"});
        assertNotNull(client.shouldInterceptRequest(webView, "b/README.md"));
        // Matches "a/", but the exclusion "a/geoid" is checked first, so the request is not
        // intercepted.
        assertNull(client.shouldInterceptRequest(webView, "a/geoid_map/README.md"));
        // Maps to "geoid_map/x", which does not exist, so the IOException path returns null.
        assertNull(client.shouldInterceptRequest(webView, "b/x"));
        bridge.openUrl("c:");
        assertEquals("Intent { act=android.intent.action.VIEW dat=c: }", shadowOf(controller.get()).getNextStartedActivity().toString());
        bridge.showPrivacyOptionsForm();
        bridge.showBanner();
        bridge.hideBanner();
        bridge.showInterstitial();
        bridge.showRewarded();
        // The admob stubs log each call under one tag, so this checks that the calls arrive in
        // order.
        assertEquals("[showPrivacyOptionsForm, showBanner, hideBanner, showInterstitial, showRewardedVideo]", ShadowLog.getLogsForTag("admob").stream().map(item -> item.msg).toList().toString());
        controller.destroy();
        // After destroy, calls to the bridge throw NullPointerException.
        assertThrows(NullPointerException.class, bridge::showWebview);
    }
}
