/*
 * Has no members; WebviewComponent creates one only to pass to the bridge's init.
 */
package com.elmera.nayibihuatu.webview;

public class WebviewAndroidToJS {
}
