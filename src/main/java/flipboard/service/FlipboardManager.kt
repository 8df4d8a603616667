/*
 * Singleton created with the class. initialize must run before context or the layout properties
 * are read, because context is lateinit and throws until it is set. The layout properties read the
 * current configuration on every access, so they follow rotation and resizing. Settings reads
 * FlipboardWidgetManager.preferences, and NamedSchedulers hands out one single-thread scheduler
 * per name.
 */
package flipboard.service

import android.content.Context
import android.content.res.Configuration
import flipboard.widget.FlipboardWidgetManager
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Collections
import java.util.concurrent.Executors

/**
 * The app's core state: its settings, crash breadcrumbs, device layout and background schedulers.
 */
class FlipboardManager private constructor() {

	lateinit var context: Context
		private set

	/** True once initialize has set the manager up. */
	@Volatile
	var isReady = false
		private set

	val settings = Settings()
	val crashInfo = CrashInfo()
	val schedulers = NamedSchedulers()

	/**
	 * A smallest width of 411dp counts as a phone and one of 800dp does not. Rotation leaves the
	 * smallest width unchanged.
	 */
	val isPhoneLayout: Boolean
		get() = context.resources.configuration.smallestScreenWidthDp < 600

	val isLandscapeTablet: Boolean
		get() = !isPhoneLayout && context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

	fun initialize(context: Context) {
		// Only the application context is kept, so this singleton holds no activity beyond its
		// screen.
		this.context = context.applicationContext
		isReady = true
	}

	class Settings {
		/** The widget's on/off setting from the widget settings page; on by default. */
		val isEnabled: Boolean
			get() = FlipboardWidgetManager.preferences.getBoolean(KEY_WIDGET_ENABLED, true)
	}

	class CrashInfo {
		/**
		 * Single calls are synchronized, but iterating over the list still needs a block
		 * synchronized on it.
		 */
		val breadcrumbs: MutableList<String> = Collections.synchronizedList(ArrayList())
	}

	class NamedSchedulers {
		private val schedulers = HashMap<String, Scheduler>()

		/** One background thread for each name. */
		@Synchronized
		fun forName(name: String): Scheduler = schedulers.getOrPut(name) {
			// Daemon threads do not keep the process alive. Tasks given to the same name run one
			// after another.
			Schedulers.from(Executors.newSingleThreadExecutor { Thread(it, name).apply { isDaemon = true } })
		}
	}

	companion object {
		const val KEY_WIDGET_ENABLED = "pref_key_widget_enabled"

		val instance = FlipboardManager()
	}
}
