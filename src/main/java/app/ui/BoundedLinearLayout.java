/*
 * A LinearLayout that caps its measured size. onMeasure lowers an incoming width or height spec to
 * maxWidth or maxHeight when larger, keeps the mode, then lets LinearLayout measure. Each setter
 * stores its bound and calls requestLayout so the cap applies next pass.
 */
package app.ui;

import android.content.Context;
import android.widget.LinearLayout;

public class BoundedLinearLayout extends LinearLayout {

	/**
	 * MAX_VALUE leaves that axis uncapped.
	 */
	private int maxWidth = Integer.MAX_VALUE;
	private int maxHeight = Integer.MAX_VALUE;

	public BoundedLinearLayout(Context ctx) {
		super(ctx);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
		if (maxWidth < measuredWidth) {
			int measureMode = MeasureSpec.getMode(widthMeasureSpec);
			// Example: AT_MOST 800 with maxWidth 600 becomes AT_MOST 600.
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, measureMode);
		}
		final int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
		if (maxHeight < measuredHeight) {
			int measureMode = MeasureSpec.getMode(heightMeasureSpec);
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, measureMode);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
		requestLayout();
	}

	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
		requestLayout();
	}
}
