/*
 * Stand-in for com.helpshift.views.CircleImageView of an outside support SDK that no registry
 * serves: an image view that layouts can name. It draws like a plain ImageView.
 */
package com.helpshift.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
