/*
 * Stand-in for com.helpshift.util.q0_2 of an outside support SDK that no registry serves: turns dp
 * into pixels and tints a drawable with a theme attribute's colour.
 */
package com.helpshift.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class q0_2 {

    private q0_2() {
    }

    public static float a(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Multiplies the drawable's colours by the attribute's colour, so drawables of different
     * colours stay apart; a null drawable is left alone.
     */
    public static void f(Context context, Drawable drawable, int attribute) {
        if (drawable == null) {
            return;
        }
        TypedArray values = context.obtainStyledAttributes(new int[]{attribute});
        drawable.setColorFilter(values.getColor(0, 0xFFFFFFFF), PorterDuff.Mode.MULTIPLY);
        values.recycle();
    }
}
