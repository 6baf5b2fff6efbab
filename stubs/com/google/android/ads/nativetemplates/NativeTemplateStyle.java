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

        public Builder c(ColorDrawable mainBackground) {
            style.mainBackground = mainBackground;
            return this;
        }

        public Builder b(Drawable iconBackground) {
            style.iconBackground = iconBackground;
            return this;
        }

        public NativeTemplateStyle a() {
            return style;
        }
    }
}
