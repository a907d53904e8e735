// Stand-in for AdMob's AdView: a plain, empty banner container; no ad is ever filled into it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** There is no ad service here: the request is accepted and the banner stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
