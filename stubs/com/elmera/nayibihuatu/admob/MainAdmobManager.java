// Stand-in for AdMob, not served here: logs each call.
package com.elmera.nayibihuatu.admob;

import android.util.Log;

public enum MainAdmobManager {
    INSTANCE;

    public static MainAdmobManager getInstance() {
        return INSTANCE;
    }

    public void showBanner() {
        Log.d("admob", "showBanner");
    }

    public void hideBanner() {
        Log.d("admob", "hideBanner");
    }

    public void showInterstitial() {
        Log.d("admob", "showInterstitial");
    }

    public void showRewardedVideo() {
        Log.d("admob", "showRewardedVideo");
    }
}
