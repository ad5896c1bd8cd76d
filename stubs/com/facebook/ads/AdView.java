// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): only what the app uses.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner: a plain, empty view. Loading fetches nothing.
 */
public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
