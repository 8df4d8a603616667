/*
 * Checks that a layout capped at 500 × 300 measures an exact 800 width as 500 and keeps an exact
 * 200 height, which is already under its cap.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoundedLinearLayoutTest {

	@Test
	public void largerSpecIsCutToTheCapWithItsModeKeptAndSmallerOneLeftAlone() {
		BoundedLinearLayout layout = new BoundedLinearLayout(RuntimeEnvironment.getApplication());
		layout.setMaxWidth(500);
		layout.setMaxHeight(300);
		layout.measure(MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY));
		// With no children, only an EXACTLY spec yields a width of 500, so this shows the mode
		// survived the cap.
		assertEquals(500, layout.getMeasuredWidth());
		assertEquals(200, layout.getMeasuredHeight());
	}
}
