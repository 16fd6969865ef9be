/*
 * Creates a WebviewComponent in onCreate, which makes itself the content view. onDestroy forwards
 * to it before the Activity's own teardown.
 */
package com.elmera.nayibihuatu;

import android.app.Activity;
import android.os.Bundle;

import com.elmera.nayibihuatu.webview.WebviewComponent;

public class MainActivity extends Activity {

    private WebviewComponent _webviewComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _webviewComponent = new WebviewComponent(this);
    }

    @Override
    protected void onDestroy() {
        _webviewComponent.onDestroy();
        super.onDestroy();
    }
}
