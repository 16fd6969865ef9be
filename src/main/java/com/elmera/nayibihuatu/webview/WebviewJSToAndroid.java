/*
 * Takes requests addressed to the Android side of a web view and routes each to the right helper.
 * `init` stores the activity, web view client, reverse bridge and component, and `onDestroy`
 * clears them. Web view and consent actions are posted to the UI thread through the stored
 * activity. Ad calls go straight to the `MainAdmobManager` singleton, and URLs open in an external
 * app through `startActivity`.
 */
package com.elmera.nayibihuatu.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.safedk.android.utils.Logger;
import com.elmera.nayibihuatu.admob.CmpManager;
import com.elmera.nayibihuatu.admob.MainAdmobManager;

public class WebviewJSToAndroid {

    /**
     * Set only by `init` and nulled by `onDestroy`, so any method that dereferences these needs
     * `init` to have run first.
     */
    private Activity _activity;
    private WebviewClientCustom _webviewClientCustom;
    private WebviewAndroidToJS _webviewAndroidToJS;
    private WebviewComponent _component;

    private boolean _isInitData = false;

    /**
     * Latch for `initPayments`; once true it stays true for the life of the instance.
     */
    private boolean _isInitPayment = false;

    public void init(Activity activity, WebviewClientCustom webviewClientCustom, WebviewAndroidToJS webviewAndroidToJS, final WebviewComponent component) {
        this._activity = activity;
        this._webviewClientCustom = webviewClientCustom;
        this._webviewAndroidToJS = webviewAndroidToJS;
        this._component = component;
    }

    /**
     * After this, any method that reaches _activity or _webviewClientCustom throws a NullPointerException.
     */
    public void onDestroy() {
        this._activity = null;
        this._webviewClientCustom = null;
        this._webviewAndroidToJS = null;
        this._component = null;
    }

    /**
     * Hands the three arrays unchanged to the client, so a call before `init` fails on a null
     * client.
     */
    public void initWebviewData(String[] localAssetStartStrList, String[] localAssetLocalUrlList, String[] notLocalAssetStartStrList){
        this._webviewClientCustom.setLocalAssetStartStrList(localAssetStartStrList);
        this._webviewClientCustom.setLocalAssetLocalUrlList(localAssetLocalUrlList);
        this._webviewClientCustom.setNotLocalAssetStartStrList(notLocalAssetStartStrList);
    }

    public void showWebview(){
        this._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The runnable runs later on the UI thread, so `onDestroy` may already have nulled
                // `_component` by then; this check skips the call instead of throwing.
                if (_component != null) {
                    _component.showWebview();
                }
            }
        });
    }
    public void hideFloatBall() {
    }

    public void showPrivacyOptionsForm(){
        this._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CmpManager.getInstance().showPrivacyOptionsForm();
            }
        });
    }

    public void showFloatBall() {
    }

    public void login() {
    }

    public void logout() {
    }

    public void initPayments(String[] productIDs) {
        // Only the first call sets the flag, and every later call returns here, so repeated calls
        // are harmless.
        if (_isInitPayment) {
            return;
        }
        _isInitPayment = true;
    }

    public void payOrder(long productPriceMicros, String productCurrencyCode, String productId, int productCount, int serverId, String extraInfo, String playerId) {
    }

    public void updateRoleInfoWith(long serverId, String playerId, String serverName, int playerLevel, int playerVipLevel, int playerPower) {
    }

    public void reloadWebview(){
        this._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (_component != null) {
                    _component.reloadWebview();
                }
            }
        });
    }

    public void openUrl(String url) {
        // Builds a view intent from the raw string; the system picks which installed app handles
        // it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(this._activity, browserIntent);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Uses the ad singleton directly, so it does not depend on `init` or `onDestroy`.
     */
    public void showBanner(){
        MainAdmobManager.getInstance().showBanner();
    }

    public void hideBanner(){
        MainAdmobManager.getInstance().hideBanner();
    }

    public void showInterstitial(){
        MainAdmobManager.getInstance().showInterstitial();
    }

    public void showRewarded(){
        MainAdmobManager.getInstance().showRewardedVideo();
    }

    // Logged startActivity wrapper; skips a null intent.
    public static void startActivity(Activity activity, Intent intent) {
        // Logs a fixed tag string before the null check, so the log entry appears even when
        // nothing is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
