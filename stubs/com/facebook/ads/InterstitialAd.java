// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): only what the app uses.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad with no network: loading makes it ready at once; showing uses it up and, on the
 * main thread's next turn, reports it displayed and then dismissed to the listener set by then.
 */
public class InterstitialAd implements Ad {

    private boolean adLoaded;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        adLoaded = true;
        if (listener != null)
            listener.onAdLoaded(this);
    }

    /**
     * Drops the ad and its listener: nothing is reported after this.
     */
    public void destroy() {
        adLoaded = false;
        listener = null;
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public void show() {
        adLoaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialDisplayed(InterstitialAd.this);
                    listener.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
    }
}
