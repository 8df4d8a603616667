/*
 * Runs the managers' setup once per application context, whichever caller reaches it first.
 */
package flipboard.app

import android.content.Context
import flipboard.service.FlipboardManager
import flipboard.widget.FlipboardWidgetManager

/**
 * Sets up the app's managers once per application.
 */
object CoreInitializer {

	private var application: Context? = null

	@Synchronized
	fun initialize(context: Context) {
		val app = context.applicationContext
		// Compares by identity with the application context, so repeated calls in the same process
		// return at once.
		if (application === app) {
			return
		}
		application = app
		// The widget preferences are set up first, since FlipboardManager.Settings and
		// SectionService read them.
		FlipboardWidgetManager.initialize(app)
		FlipboardManager.instance.initialize(app)
	}
}
