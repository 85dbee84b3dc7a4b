// Stand-in for the ad service's banner view: no ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain empty banner area that keeps the last request it is given.
 */
public class AdView extends View {
    AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores it; the real AdView fetches an ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
