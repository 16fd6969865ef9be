// Stand-in for the consent SDK, not served here: logs each call.
package com.elmera.nayibihuatu.admob;

import android.util.Log;

public enum CmpManager {
    INSTANCE;

    public static CmpManager getInstance() {
        return INSTANCE;
    }

    public void showPrivacyOptionsForm() {
        Log.d("admob", "showPrivacyOptionsForm");
    }
}
