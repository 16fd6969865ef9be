/*
 * A WebView that sets itself up in its constructor: it enables JavaScript, installs the
 * asset-rewriting client and exposes the bridge to pages as "android". It stays invisible until
 * showWebview is called, becomes the Activity's content view, and then loads the bundled
 * index.html.
 */
package com.elmera.nayibihuatu.webview;

import android.app.Activity;
import android.webkit.WebView;

public class WebviewComponent extends WebView {

    private final WebviewJSToAndroid _webviewJSToAndroid = new WebviewJSToAndroid();

    public WebviewComponent(Activity activity) {
        super(activity);
        WebviewClientCustom webviewClientCustom = new WebviewClientCustom();
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(webviewClientCustom);
        _webviewJSToAndroid.init(activity, webviewClientCustom, new WebviewAndroidToJS(), this);
        // Registered before loadUrl, so the first page can already call the bridge.
        addJavascriptInterface(_webviewJSToAndroid, "android");
        setVisibility(INVISIBLE);
        activity.setContentView(this);
        loadUrl("file:///android_asset/index.html");
    }

    public void showWebview() {
        setVisibility(VISIBLE);
    }

    public void reloadWebview() {
        reload();
    }

    public void onDestroy() {
        _webviewJSToAndroid.onDestroy();
    }
}
