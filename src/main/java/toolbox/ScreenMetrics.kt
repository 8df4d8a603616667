/*
 * Reads the system display's pixel size and converts dp to pixels, rounding to nearest: 3 dp at
 * density 1.5 is 4.5 + 0.5, which gives 5.
 */
package toolbox

import android.content.Context
import android.content.res.Resources

/** The screen's size in pixels. */
object ScreenMetrics {
	fun width() = Resources.getSystem().displayMetrics.widthPixels

	fun height() = Resources.getSystem().displayMetrics.heightPixels

	fun dpToPx(dp: Int, context: Context) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
