// Stand-in for the Google Mobile Ads SDK banner view: shows a plain placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Shows a fixed "Ad" label; the SDK's AdView loads real ads.
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad");
        addView(placeholder);
    }

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
