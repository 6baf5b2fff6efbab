// Stand-in for Google's native templates, which are not on these machines: the backgrounds that a
// TemplateView takes.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class NativeTemplateStyle {
    ColorDrawable mainBackground;
    Drawable iconBackground;

    public static class Builder {
        private final NativeTemplateStyle style = new NativeTemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable mainBackground) {
            style.mainBackground = mainBackground;
            return this;
        }

        public Builder withIconBackground(Drawable iconBackground) {
            style.iconBackground = iconBackground;
            return this;
        }

        public NativeTemplateStyle build() {
            return style;
        }
    }
}
