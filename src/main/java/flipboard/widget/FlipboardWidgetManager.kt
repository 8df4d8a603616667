/*
 * Runs the widget update loop and remembers which Section object each widget shows. initialize
 * sets the shared preferences and the single service instance. start puts a runnable on the main
 * looper that starts a worker thread for updateWidgets and then reposts itself after the stored
 * interval. updateWidgets broadcasts a loading action to WidgetProvider, fetches every widget's
 * section in turn on that worker, and then broadcasts a refresh action. getWidgetSection and
 * removeWidgets share the object's lock over the widget map.
 */
package flipboard.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import flipboard.service.SectionService
import flipboard.util.LogConfig
import res.R
import sectiondata.WidgetSectionData
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Holds the section of each widget and updates the widgets periodically from the content server.
 */
class FlipboardWidgetManager private constructor(private val context: Context) {

	val log = LogConfig("widget")

	/**
	 * Maps each widget id to its section data. An entry is replaced when the id's stored section
	 * changes and dropped by removeWidgets.
	 */
	private val widgets = HashMap<Int, WidgetSectionData>()
	private val handler = Handler(Looper.getMainLooper())
	private val update = object : Runnable {
		override fun run() {
			// The network work leaves the main thread. The next run is scheduled even if this one
			// fails or is still going.
			thread(name = "widget update") { updateWidgets() }
			handler.postDelayed(this, updateIntervalMillis())
		}
	}

	/** The section stored for the widget under "<id>Section", or the default section. */
	@Synchronized
	fun getWidgetSection(context: Context, appWidgetId: Int): WidgetSectionData {
		// The section of widget 42, for example, is read from the key "42Section".
		val sectionId = preferences.getString("${appWidgetId}Section", null) ?: context.getString(R.string.widget_default_section)
		val held = widgets[appWidgetId]
		// A held entry is reused only while it still shows the stored section, so a changed
		// setting gets a fresh Section.
		if (held != null && held.section.sectionId == sectionId) {
			return held
		}
		return WidgetSectionData(SectionService.section(context, sectionId)).also { widgets[appWidgetId] = it }
	}

	@Synchronized
	fun removeWidgets(appWidgetIds: IntArray) {
		appWidgetIds.forEach { widgets.remove(it) }
	}

	/** Starts the periodic update now, then again at the stored interval. */
	fun start() {
		// Removing the callback first keeps a second start from running two loops at once.
		handler.removeCallbacks(update)
		handler.post(update)
	}

	/**
	 * The preference holds milliseconds as text: "900000" gives 15 minutes, and a missing or
	 * non-numeric value gives one hour.
	 */
	private fun updateIntervalMillis(): Long =
		preferences.getString(KEY_UPDATE_INTERVAL, null)?.toLongOrNull() ?: DEFAULT_UPDATE_INTERVAL_MILLIS

	/**
	 * Has the provider show the logo while the sections of all widgets are fetched, then show them
	 * from their first item.
	 */
	private fun updateWidgets() {
		val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
		// With no widgets placed, nothing is sent or fetched, but the loop keeps going.
		if (appWidgetIds.isEmpty()) {
			return
		}
		sendToWidgets(AbstractFlipboardWidgetProvider.WidgetAction.ACTION_WIDGET_LOADING, appWidgetIds)
		for (appWidgetId in appWidgetIds) {
			val sectionData = getWidgetSection(context, appWidgetId)
			// wait runs the fetch on this worker, and force fetches even sections that already
			// hold items, so each widget's section is fetched before the refresh action goes out.
			SectionService.refresh(sectionData.section, true, true)
			sectionData.loadItems()
		}
		sendToWidgets(AbstractFlipboardWidgetProvider.WidgetAction.ACTION_WIDGET_REFRESH, appWidgetIds)
	}

	private fun sendToWidgets(widgetAction: AbstractFlipboardWidgetProvider.WidgetAction, appWidgetIds: IntArray) {
		// An explicit intent, so only WidgetProvider receives it; the ids tell it which widgets
		// are meant.
		context.sendBroadcast(Intent(context, WidgetProvider::class.java).apply {
			action = widgetAction.keyValue
			putExtra("appWidgetIds", appWidgetIds)
			putExtra("is_flipboard_intent", true)
		})
	}

	companion object {
		const val KEY_UPDATE_INTERVAL = "pref_key_widget_update_interval_millis"
		val DEFAULT_UPDATE_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(1)

		/**
		 * These are lateinit, so reading preferences or service before initialize throws.
		 */
		lateinit var preferences: SharedPreferences
			private set
		lateinit var service: FlipboardWidgetManager
			private set

		@Suppress("DEPRECATION")
		fun initialize(context: Context) {
			preferences = PreferenceManager.getDefaultSharedPreferences(context)
			service = FlipboardWidgetManager(context.applicationContext)
		}
	}
}
