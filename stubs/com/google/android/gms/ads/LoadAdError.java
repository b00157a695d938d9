// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK): why an ad load failed.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    /** AdRequest.ERROR_CODE_NO_FILL in the SDK. */
    static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** There is no ad network here: every load ends with this error. */
    static LoadAdError noAdNetwork(String adUnitId) {
        return new LoadAdError(ERROR_CODE_NO_FILL,
                "No ad network available (ad unit " + adUnitId + ")", "com.google.android.gms.ads");
    }

    /** Load results come later on the main looper, never inside the load call. */
    static void postToMain(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
