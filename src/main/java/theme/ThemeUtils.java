/*
 * Resolves colours from a context's theme and tints drawables with its accent colour;
 * tintBackground only forwards to tintDrawable.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Colours from the current theme.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    public static int getThemeColor(final Context context, final int attribute) {
        // A one-element attribute array, so index 0 below is that attribute; a theme that leaves
        // it unset yields black.
        final TypedArray values = context.obtainStyledAttributes(new int[]{attribute});
        try {
            return values.getColor(0, Color.BLACK);
        } finally {
            // Recycling in finally hands the array back even when getColor throws.
            values.recycle();
        }
    }

    /**
     * Tints the drawable with the theme's accent colour; a view without one passes null.
     */
    public static void tintDrawable(final Context context, final Drawable drawable) {
        if (drawable != null) {
            // SRC_IN keeps the drawable's alpha and paints every visible pixel in the accent
            // colour.
            drawable.setColorFilter(getThemeColor(context, android.R.attr.colorAccent), PorterDuff.Mode.SRC_IN);
        }
    }

    public static void tintBackground(final Context context, final Drawable background) {
        tintDrawable(context, background);
    }
}
