// Stand-in for Google's native templates, which are not on these machines: an icon and the ad's
// headline in a row, styled by a NativeTemplateStyle.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends LinearLayout {
    private final ImageView icon;
    private final TextView headline;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        icon = new ImageView(context);
        headline = new TextView(context);
        addView(icon, size, size);
        addView(headline);
    }

    public void setStyles(NativeTemplateStyle styles) {
        if (styles.mainBackground != null) {
            setBackground(styles.mainBackground);
        }
        if (styles.iconBackground != null) {
            icon.setBackground(styles.iconBackground);
        }
    }

    /**
     * Only the headline is set here; the real template also fills in the icon, body, call to
     * action and other fields.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
    }
}
