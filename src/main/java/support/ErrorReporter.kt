/*
 * Logs an error at error level under the app's log tag, with the optional message and the current
 * crash breadcrumbs on separate lines.
 */
package support

import android.util.Log
import flipboard.service.FlipboardManager
import flipboard.util.LogConfig

object ErrorReporter {
	/** Logs the error with the crash breadcrumbs. */
	fun report(error: Throwable, message: String? = null) {
		val breadcrumbs = FlipboardManager.instance.crashInfo.breadcrumbs
		Log.e(LogConfig.tag(), listOfNotNull(message, "Breadcrumbs: $breadcrumbs").joinToString("\n"), error)
	}
}
