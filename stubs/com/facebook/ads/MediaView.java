// Stand-in for the Audience Network SDK, which is not on these machines: the view that shows an
// ad's icon or media (a plain colour once the ad is registered with it).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
