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
	public void largerSpecIsCutToTheCapWithItsModeKept() {
		BoundedLinearLayout layout = new BoundedLinearLayout(RuntimeEnvironment.getApplication());
		layout.setMaxWidth(500);
		layout.setMaxHeight(300);
		layout.measure(MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY));
		assertEquals(500, layout.getMeasuredWidth());
		assertEquals(300, layout.getMeasuredHeight());
	}

	@Test
	public void smallerSpecIsLeftAlone() {
		BoundedLinearLayout layout = new BoundedLinearLayout(RuntimeEnvironment.getApplication());
		layout.setMaxWidth(500);
		layout.setMaxHeight(300);
		layout.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
		assertEquals(200, layout.getMeasuredWidth());
		assertEquals(100, layout.getMeasuredHeight());
	}
}
