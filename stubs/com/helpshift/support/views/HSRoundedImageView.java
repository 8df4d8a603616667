/*
 * Stand-in for com.helpshift.support.views.HSRoundedImageView of an outside support SDK that no
 * registry serves: an image view that layouts can name. It draws like a plain ImageView.
 */
package com.helpshift.support.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class HSRoundedImageView extends ImageView {

    public HSRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
