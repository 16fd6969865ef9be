/*
 * Serves some WebView requests from the app's assets by rewriting URL prefixes, using prefix lists
 * supplied through the three setters.
 */
package com.elmera.nayibihuatu.webview;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;

public class WebviewClientCustom extends WebViewClient {

    private String[] _localAssetStartStrList = {};
    /**
     * Must be set before a matching request arrives, and must line up by index with the start
     * list; its entry replaces the matched prefix.
     */
    private String[] _localAssetLocalUrlList;
    private String[] _notLocalAssetStartStrList = {};

    public void setLocalAssetStartStrList(String[] list) {
        this._localAssetStartStrList = list;
    }

    public void setLocalAssetLocalUrlList(String[] list) {
        this._localAssetLocalUrlList = list;
    }

    public void setNotLocalAssetStartStrList(String[] list) {
        this._notLocalAssetStartStrList = list;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Exclusions win: a URL starting with any of these loads normally even if it also matches
        // a local prefix.
        for (String start : _notLocalAssetStartStrList) {
            if (url.startsWith(start)) {
                return null;
            }
        }
        for (int i = 0; i < _localAssetStartStrList.length; i++) {
            if (url.startsWith(_localAssetStartStrList[i])) {
                try {
                    // For example, prefix "b/" with local "geoid_map/" turns "b/README.md" into
                    // asset "geoid_map/README.md", served with null MIME type and encoding.
                    return new WebResourceResponse(null, null, view.getContext().getAssets().open(_localAssetLocalUrlList[i] + url.substring(_localAssetStartStrList[i].length())));
                } catch (IOException e) {
                    // A missing asset ends the search, so later prefixes are not tried.
                    break;
                }
            }
        }
        return null;
    }
}
