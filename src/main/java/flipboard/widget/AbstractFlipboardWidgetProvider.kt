/*
 * Renders home-screen widgets that show one feed item at a time from a widget section, with
 * previous and next buttons that step through the section's items. Broadcasts enter through
 * onReceive, which maps the intent action to a WidgetAction. Unrecognized actions go to
 * AppWidgetProvider.onReceive, which calls onUpdate and the other callbacks; the provider's own
 * actions run handleAction for each widget id in the intent. handleAction picks a sample, logo or
 * item layout sized by getWidgetSizeInfo, and pickItemForWidget saves the shown item per widget
 * under the preference key "<id>ItemId" so the next press continues from it. The item image loads
 * on a background scheduler, and the widget is pushed to AppWidgetManager again when that stream
 * ends.
 */
package flipboard.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import flipboard.activities.IntentExtras
import flipboard.activities.LaunchActivity
import flipboard.app.CoreInitializer
import flipboard.gui.section.SectionIntents
import flipboard.gui.section.SectionItemText
import flipboard.model.FeedItem
import flipboard.preference.FLPreferenceActivity
import flipboard.service.FlipboardManager
import flipboard.service.SectionService
import flipboard.util.ArticleIntents
import flipboard.util.ImageManager
import flipboard.util.LogConfig
import flipboard.widget.AbstractFlipboardWidgetProvider.WidgetAction.*
import io.reactivex.rxjava3.core.Observable
import java.util.Locale
import observers.NoOpObserver
import res.R
import sectiondata.WidgetSectionData
import support.ErrorReporter
import support.VideoIntents
import toolbox.PendingIntentFlags
import toolbox.ScreenMetrics

/**
 * Superclass for widgets.
 */
abstract class AbstractFlipboardWidgetProvider : AppWidgetProvider() {

	/**
	 * value is the string sent in launch intents under IntentExtras.WIDGET_SIZE; the enum also
	 * selects the Small, Medium or Large variant of each layout.
	 */
	private enum class WidgetSize(val value: String) {
		Small("small"),
		Medium("medium"),
		Large("large")
	}

	/**
	 * keyValue is the Intent action set on the previous and next broadcasts built in handleAction,
	 * and onReceive matches it back to the enum; any action string that matches none becomes
	 * ACTION_WIDGET_DEFAULT.
	 */
	enum class WidgetAction(val keyValue: String) {
		ACTION_NEXT_ITEM("action_next_item"),
		ACTION_PREVIOUS_ITEM("action_previous_item"),
		ACTION_WIDGET_REFRESH("action_widget_refresh"),
		ACTION_WIDGET_LOADING("action_widget_loading"),
		ACTION_WIDGET_DEFAULT("action_widget_default")
	}

	/**
	 * Only size and height are stored as properties; height, in dp, drives text scaling and is -1
	 * when the widget has no options bundle.
	 */
	private class WidgetSizeInfo(val size: WidgetSize, width: Int, val height: Int)

	/**
	 * Classifies a widget from its option bounds: portrait reads min width and max height,
	 * landscape reads max width and min height. Examples: 320 wide and 200 high is neither Large
	 * (width under 430) nor Small (height at least 155), so Medium; 450 by 500 is Large; any
	 * height under 155 without the Large bounds is Small.
	 */
	@Suppress("DEPRECATION")
	private fun getWidgetSizeInfo(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int): WidgetSizeInfo {
		val width: Int
		val height: Int
		val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
		val size: WidgetSize
		if (options != null) {
			val portrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
			width = options.getInt(if (portrait) AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH else AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
			height = options.getInt(if (portrait) AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT else AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

			// determine small/medium/large sizes from width/height
			// special case: Sony models c650 and c660 keep the medium size
			val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
			val model = Build.MODEL.lowercase(Locale.getDefault())
			size = when {
				manufacturer == "sony" && (model.contains("c660") || model.contains("c650")) -> WidgetSize.Medium
				// Large needs both bounds, so a widget 500 wide but 300 high stays Medium.
				width >= 430 && height >= 480  -> WidgetSize.Large
				height < 155 -> WidgetSize.Small
				else -> WidgetSize.Medium
			}
		} else {
			// -1 marks unknown dimensions; callers test height > 0 before scaling text, so a
			// missing bundle keeps the layout's default sizes.
			width = -1
			height = -1
			size = WidgetSize.Medium
		}
		return WidgetSizeInfo(size, width, height)
	}

	/**
	 * Layout shown for the loading action: a logo whose whole root opens LaunchActivity, tagged
	 * with the widget id, size class and source "logo".
	 */
	private fun buildLogoViews(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int): RemoteViews {
		val widgetSizeInfo = getWidgetSizeInfo(context, appWidgetManager, appWidgetId)
		val intent = LaunchActivity.createIntent(context, "widget").apply {
			putExtra("appWidgetIds", intArrayOf(appWidgetId))
			putExtra("launch_from", "widget")
			putExtra(IntentExtras.WIDGET_SIZE, widgetSizeInfo.size.value)
			putExtra(IntentExtras.WIDGET_SOURCE, "logo")
			putExtra("is_flipboard_intent", true)
		}

		@LayoutRes val layout = when (widgetSizeInfo.size) {
			WidgetSize.Small -> R.layout.widgetLogoSmall
			WidgetSize.Medium -> R.layout.widgetLogoMedium
			WidgetSize.Large -> R.layout.widgetLogoLarge
		}

		return RemoteViews(context.packageName, layout).apply {
			setOnClickPendingIntent(R.id.widget_logo_root, PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT, false)))
		}
	}

	/**
	 * Layout shown when widgets are turned off in settings or the manager is not ready. Both the
	 * sample container and its text container open LaunchActivity with source "sample".
	 */
	private fun buildSampleViews(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int): RemoteViews {
		val widgetSizeInfo = getWidgetSizeInfo(context, appWidgetManager, appWidgetId)
		val intent = Intent(context, LaunchActivity::class.java).apply {
			putExtra("appWidgetIds", intArrayOf(appWidgetId))
			putExtra("launch_from", "widget")
			putExtra(IntentExtras.WIDGET_SIZE, widgetSizeInfo.size.value)
			putExtra(IntentExtras.WIDGET_SOURCE, "sample")
			putExtra("is_flipboard_intent", true)
		}

		@LayoutRes val layout = when (widgetSizeInfo.size) {
			WidgetSize.Small -> R.layout.widgetSampleSmall
			WidgetSize.Medium -> R.layout.widgetSampleMedium
			WidgetSize.Large -> R.layout.widgetSampleLarge
		}

		return RemoteViews(context.packageName, layout).apply {
			val sampleIntent = PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT, false))
			setOnClickPendingIntent(R.id.widget_sample_container, sampleIntent)
			setOnClickPendingIntent(R.id.widget_sample_text_container, sampleIntent)

			// Text grows with widget height only when the height is known. Small: height 110 gives
			// (110-80)/15 = 2, so subtitle 11dp and title 15dp; height 60 gives -20/15 = -1
			// (integer division truncates), so 8dp and 12dp. Medium and Large: height 300 gives
			// 130/55 = 2, so 14dp and 22dp.
			if (widgetSizeInfo.height > 0) {
				when (widgetSizeInfo.size) {
					WidgetSize.Small -> {
						val deltaSize = (widgetSizeInfo.height - 80) / 15
						setTextViewTextSize(R.id.widget_sample_subtitle, TypedValue.COMPLEX_UNIT_DIP, (9 + deltaSize).toFloat())
						setTextViewTextSize(R.id.widget_sample_title, TypedValue.COMPLEX_UNIT_DIP, (13 + deltaSize).toFloat())
					}
					WidgetSize.Medium, WidgetSize.Large -> {
						val deltaSize = (widgetSizeInfo.height - 170) / 55
						setTextViewTextSize(R.id.widget_sample_subtitle, TypedValue.COMPLEX_UNIT_DIP, (12 + deltaSize).toFloat())
						setTextViewTextSize(R.id.widget_sample_title, TypedValue.COMPLEX_UNIT_DIP, (20 + deltaSize).toFloat())
					}
				}
			}
		}
	}

	/**
	 * Returns the item next to the one this widget showed last, moving by delta (-1, 0 or +1), and
	 * saves the result as the new last item. ensureLoaded and loadItems run first so an empty
	 * in-memory list can fill; if it stays empty, the method logs and returns null without
	 * touching the saved id.
	 */
	private fun pickItemForWidget(sectionData: WidgetSectionData, appWidgetId: Int, delta: Int): FeedItem? {
		sectionData.section.ensureLoaded()

		val lastItemId = FlipboardWidgetManager.preferences.getString("${appWidgetId}ItemId", "")
		if (sectionData.items.isEmpty()) {
			sectionData.loadItems()
		}

		val flattenItems = sectionData.items
		var index = 0
		if (flattenItems.isEmpty()) {
			val log = FlipboardWidgetManager.service.log
			if (log.isEnabled) {
				Log.e(if (log == LogConfig.main) LogConfig.tag() else LogConfig.tag() + ": " + log.name, "flattenItems is empty.")
			}
			return null
		}

		// An empty saved id (new widget, or after refresh) and an id no longer in the list both
		// give -1, which restarts at index 0 whatever the delta. Example: saved id at index 4 of
		// 10 with delta -1 gives 3.
		index = if (lastItemId == "") -1 else flattenItems.indexOfFirst { it.id == lastItemId }
		index = if (index != -1) index + delta else 0

		// wrap around at both ends of the list
		val item = when {
			// With delta limited to -1, 0 or +1, the index can only overflow to -1 or to size:
			// previous on the first item shows the last, next on the last shows the first.
			index < 0 -> flattenItems.last()
			index == flattenItems.size -> flattenItems.first()
			else -> flattenItems[index]
		}

		FlipboardWidgetManager.preferences.edit().putString("${appWidgetId}ItemId", item.id).apply()
		return item
	}

	/**
	 * Builds the authors block for the Large layout from trimmed author names, one per line, with
	 * null and empty names dropped and duplicates kept. joinToString keeps at most four; with six
	 * names the output is four names followed by the stories_provenance_and_more string on a fifth
	 * line.
	 */
	private fun getAuthorsSummary(sectionData: WidgetSectionData, context: Context): String {
		val flattenItems = sectionData.items

		if (flattenItems.isEmpty()) {
			return ""
		}

		return flattenItems.asSequence()
			.map { it.primaryItem.authorDisplayName?.trim() }
			.filterNot { it.isNullOrEmpty() }
			.filterNotNull()
			.joinToString("\n", limit = 4, truncated = context.resources.getString(R.string.stories_provenance_and_more))
	}

	/**
	 * Draws one widget for one action. The settings and readiness gate runs before anything else,
	 * so the loading and refresh actions have no effect while it fails.
	 */
	private fun handleAction(context: Context, appWidgetManager: AppWidgetManager, action: WidgetAction, appWidgetId: Int, sectionData: WidgetSectionData) {
		val manager = FlipboardManager.instance
		// When the widget setting is off or the manager is not ready yet, only the sample layout is
		// shown and no item is picked.
		if (!manager.settings.isEnabled || !manager.isReady) {
			appWidgetManager.updateAppWidget(appWidgetId, buildSampleViews(context, appWidgetManager, appWidgetId))
			return
		}

		// Loading shows the logo only and leaves the saved item alone; refresh clears the saved id
		// so pickItemForWidget starts over at the first item.
		if (action == ACTION_WIDGET_LOADING) {
			appWidgetManager.updateAppWidget(appWidgetId, buildLogoViews(context, appWidgetManager, appWidgetId))
			return
		} else if (action == ACTION_WIDGET_REFRESH) {
			FlipboardWidgetManager.preferences.edit().putString("${appWidgetId}ItemId", "").apply()
		}

		// Refresh and default give 0, which redraws the saved item, or the first item after a
		// refresh.
		val delta = when (action) {
			ACTION_NEXT_ITEM -> 1
			ACTION_PREVIOUS_ITEM -> -1
			else -> 0
		}
		val item = pickItemForWidget(sectionData, appWidgetId, delta)
		// With no item the widget keeps its previous views. Only a previous or next press asks
		// SectionService to refresh the section, so a later update can find items.
		if (item == null) {
			if (manager.settings.isEnabled && (action == ACTION_NEXT_ITEM || action == ACTION_PREVIOUS_ITEM)) {
				SectionService.refresh(sectionData.section, false, false)
			}
			return
		}

		val widgetSizeInfo = getWidgetSizeInfo(context, appWidgetManager, appWidgetId)

		// Open the item in detail activity
		var itemIntent: Intent? = null
		val detailSectionLink = item.detailSectionLink
		// A storyboard item with a detail link opens its section, a non-video item opens the
		// article, and every other item opens the video screen.
		if (item.isStoryboardSection && detailSectionLink != null) {
			itemIntent = SectionIntents.fromLink(detailSectionLink).create(context, "widget", sectionData.section.sectionId, item.id).apply {
				putExtra("is_flipboard_intent", true)
			}
		} else if (item.isVideo == false) {
			itemIntent = ArticleIntents.create(context, item.id, sectionData.section.sectionId, false, "widget").apply {
				putExtra("appWidgetIds", intArrayOf(appWidgetId))
				putExtra("extra_opened_from_widget", true)
				putExtra(IntentExtras.WIDGET_SIZE, widgetSizeInfo.size.value)
				putExtra(IntentExtras.WIDGET_SOURCE, "main")
				putExtra("is_flipboard_intent", true)
			}
		} else {
			// video item
			val videoSectionId = sectionData.section.sectionId
			val remoteid = item.moreStoriesSectionLink?.remoteid
			// The more-stories remote id is passed to the video screen only when the section's
			// display config has no video icon; otherwise null is passed.
			val isReverse = remoteid != null && !sectionData.section.displayConfig.videoIcon

			itemIntent = VideoIntents.create(context, videoSectionId, if (isReverse) remoteid else null, item.id, item, item.videoUrl, "widget", true, false).apply {
				putExtra("is_flipboard_intent", true)
			}
		}

		val logoIntent = LaunchActivity.createIntent(context, "widget").apply {
			putExtra("appWidgetIds", intArrayOf(appWidgetId))
			putExtra("launch_from", "widget")
			putExtra(IntentExtras.WIDGET_SIZE, widgetSizeInfo.size.value)
			putExtra(IntentExtras.WIDGET_SOURCE, "logo")
			putExtra("is_flipboard_intent", true)
		}

		// Previous and next are broadcasts to the concrete subclass (javaClass) with the
		// WidgetAction key as action and the app marker extra, so onReceive accepts them and
		// routes them to handleAction.
		val previousIntent = Intent(context, javaClass).apply {
			putExtra("appWidgetIds", intArrayOf(appWidgetId))
			this.action = WidgetAction.ACTION_PREVIOUS_ITEM.keyValue
			putExtra("is_flipboard_intent", true)
		}

		val nextIntent = Intent(context, javaClass).apply {
			putExtra("appWidgetIds", intArrayOf(appWidgetId))
			this.action = WidgetAction.ACTION_NEXT_ITEM.keyValue
			putExtra("is_flipboard_intent", true)
		}

		@LayoutRes val layout = when (widgetSizeInfo.size) {
			WidgetSize.Small -> R.layout.widgetItemSmall
			WidgetSize.Medium -> R.layout.widgetItemMedium
			WidgetSize.Large -> R.layout.widgetItemLarge
		}

		val defaultPlaceholderImageResourceId = R.drawable.widget_image_placeholder
		val views = RemoteViews(context.packageName, layout).apply {
			setOnClickPendingIntent(R.id.widget_item_container, PendingIntent.getActivity(context, 0, itemIntent, PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT, false)))
			setOnClickPendingIntent(R.id.widget_logo, PendingIntent.getActivity(context, 0, logoIntent, PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT, false)))
			// The broadcasts use the widget id as request code, so each widget keeps its own
			// previous and next PendingIntents; the activity intents all use 0 with
			// FLAG_UPDATE_CURRENT.
			setOnClickPendingIntent(R.id.widget_previous, PendingIntent.getBroadcast(context, appWidgetId, previousIntent, PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT, false)))
			setOnClickPendingIntent(R.id.widget_next, PendingIntent.getBroadcast(context, appWidgetId, nextIntent, PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT, false)))
			setTextViewText(R.id.widget_item_title, item.title ?: "")
			// SectionItemText builds the attribution line, and setTextOrHide hides the view when
			// it is blank.
			setTextOrHide(this, R.id.widget_item_attribution, SectionItemText.build(context, sectionData.section, item, 0, true, true, false))

			// Medium and Large title: height 280 gives (280-170)/55 = 2, so 19dp. A height under
			// 95 hides the attribution even when it has text.
			if (widgetSizeInfo.height > 0) {
				if (widgetSizeInfo.size === WidgetSize.Medium || widgetSizeInfo.size === WidgetSize.Large) {
					val deltaSize = (widgetSizeInfo.height - 170) / 55
					setTextViewTextSize(R.id.widget_item_title, TypedValue.COMPLEX_UNIT_DIP, (17 + deltaSize).toFloat())
				}

				if (widgetSizeInfo.height < 95) {
					setViewVisibility(R.id.widget_item_attribution, View.GONE)
				}
			}

			if (widgetSizeInfo.size == WidgetSize.Large) {
				setTextViewText(R.id.widget_authors, getAuthorsSummary(sectionData, context))
			}

			// The placeholder and a visible spinner are set before the image load; doOnTerminate
			// below hides the spinner.
			setImageViewResource(R.id.widget_item_image, defaultPlaceholderImageResourceId)
			setViewVisibility(R.id.widget_progress, View.VISIBLE)
		}

		val picture = item.availableImage
		val stream: Observable<Bitmap>
		// A missing image or invalid URL gives an empty stream, which completes at once and goes
		// straight to the final update with the placeholder.
		if (picture == null || !picture.hasValidUrl()) {
			stream = showPlaceholderImage(views, R.id.widget_item_image, defaultPlaceholderImageResourceId)
		} else { // OK, Item has a valid cover image
			val screenWidth = ScreenMetrics.width()
			val screenHeight = ScreenMetrics.height()
			// minCover selects portrait-style keys (min width, max height) on phone layouts and on
			// landscape-tablet layouts whose screen is currently narrower than tall; otherwise the
			// landscape-style keys are read.
			val minCover = manager.isPhoneLayout ||
				(manager.isLandscapeTablet && screenWidth < screenHeight)

			val widthStr = if (minCover) AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH else AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH
			val heightStr = if (minCover) AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT else AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT

			// Use the widget's size, capped at two thirds of the screen.
			val w = appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(widthStr)
			val h = appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(heightStr)
			var targetWidth = ScreenMetrics.dpToPx(w, context)
			var targetHeight = ScreenMetrics.dpToPx(h, context)
			// The caps swap screen axes with minCover: a 1080 by 2340 px screen gives maxWidth 720
			// and maxHeight 1560, so a 900 px target width becomes 720. A non-positive target also
			// falls back to the cap.
			val maxWidth = if (minCover) 2 * screenWidth / 3 else 2 * screenHeight / 3
			val maxHeight = if (minCover) 2 * screenHeight / 3 else 2 * screenWidth / 3
			if (targetWidth <= 0 || targetWidth > maxWidth) {
				targetWidth = maxWidth
			}
			if (targetHeight <= 0 || targetHeight > maxHeight) {
				targetHeight = maxHeight
			}

			val loader = ImageManager.with(context).load(picture)
			// When the bitmap is already cached this update is skipped; otherwise the placeholder
			// and spinner are pushed now, so the previous item's image does not sit beside the new
			// title while loading.
			if (!loader.isCached(targetWidth, targetHeight)) {
				// Clear out old image if the new one is not cached
				appWidgetManager.updateAppWidget(appWidgetId, views)
			}

			// The bitmap is written into the same views object; a load error switches to the
			// placeholder stream, so the chain still completes.
			stream = loader.asBitmap().resize(targetWidth, targetHeight).doOnNext {
				views.setImageViewBitmap(R.id.widget_item_image, it)
			}.onErrorResumeNext {
				showPlaceholderImage(views, R.id.widget_item_image, defaultPlaceholderImageResourceId)
			}
		}

		// The subscription is fire-and-forget through NoOpObserver; doOnTerminate sends the final
		// views once, after completion or error, with the spinner hidden.
		stream
			.subscribeOn(manager.schedulers.forName("widget images"))
			.doOnError {
				val log = FlipboardWidgetManager.service.log
				if (log.isEnabled) {
					Log.d(if (log == LogConfig.main) LogConfig.tag() else LogConfig.tag() + ": " + log.name, "widget image onError")
				}
			}
			.doOnTerminate {
				views.setViewVisibility(R.id.widget_progress, View.GONE)
				appWidgetManager.updateAppWidget(appWidgetId, views)
			}
			.subscribe(NoOpObserver())
	}

	/**
	 * Each widget gets the default action, which redraws its saved item at its current size.
	 */
	override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
		for (appWidgetId in appWidgetIds) {
			val sectionData = FlipboardWidgetManager.service.getWidgetSection(context, appWidgetId)
			handleAction(context, appWidgetManager, ACTION_WIDGET_DEFAULT, appWidgetId, sectionData)
		}
	}

	/**
	 * A resize reruns the full update, so the size class, layout and text scaling are recomputed.
	 */
	override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle?) {
		onUpdate(context, appWidgetManager, intArrayOf(appWidgetId))
	}

	/**
	 * The widget service is started after the base call.
	 */
	override fun onEnabled(context: Context?) {
		val service = FlipboardWidgetManager.service
		val log = service.log
		if (log.isEnabled) {
			Log.d(if (log == LogConfig.main) LogConfig.tag() else LogConfig.tag() + ": " + log.name, "onEnabled")
		}
		super.onEnabled(context)
		service.start()
	}

	/**
	 * Removes each widget's saved section and item keys, then tells the service to forget those
	 * ids.
	 */
	override fun onDeleted(context: Context, appWidgetIds: IntArray) {
		val log = FlipboardWidgetManager.service.log
		if (log.isEnabled) {
			Log.d(if (log == LogConfig.main) LogConfig.tag() else LogConfig.tag() + ": " + log.name, "onDeleted")
		}

		super.onDeleted(context, appWidgetIds)
		for (appWidgetId in appWidgetIds) {
			FlipboardWidgetManager.preferences.edit().remove("${appWidgetId}Section").apply()
			FlipboardWidgetManager.preferences.edit().remove("${appWidgetId}ItemId").apply()
		}
		FlipboardWidgetManager.service.removeWidgets(appWidgetIds)
	}

	override fun onDisabled(context: Context) {
		val log = FlipboardWidgetManager.service.log
		if (log.isEnabled) {
			Log.d(if (log == LogConfig.main) LogConfig.tag() else LogConfig.tag() + ": " + log.name, "onDisabled")
		}
		super.onDisabled(context)
	}

	/**
	 * Handles every broadcast for this provider; a null context or intent is only reported.
	 */
	override fun onReceive(context: Context?, intent: Intent?) {
		when {
			context != null && intent != null -> {
				// Skip external intents, except Android's own widget broadcasts (android.appwidget.action.*),
				// which carry no app extra and go on to super.onReceive below
				if (!intent.getBooleanExtra("is_flipboard_intent", false) && intent.action?.startsWith("android.appwidget.action.") != true) {
					return
				}

				// Initialization runs before any use of FlipboardWidgetManager or
				// FlipboardManager, since a broadcast can be the first thing to run in the
				// process.
				CoreInitializer.initialize(context)

				val log = FlipboardWidgetManager.service.log
				if (log.isEnabled) {
					Log.d(if (log == LogConfig.main) LogConfig.tag() else LogConfig.tag() + ": " + log.name, "onReceived, $intent")
				}
				// get the action from the sender of the event
				val action = when (intent.action) {
					ACTION_NEXT_ITEM.keyValue -> ACTION_NEXT_ITEM
					ACTION_PREVIOUS_ITEM.keyValue -> ACTION_PREVIOUS_ITEM
					ACTION_WIDGET_REFRESH.keyValue -> ACTION_WIDGET_REFRESH
					ACTION_WIDGET_LOADING.keyValue -> ACTION_WIDGET_LOADING
					else -> ACTION_WIDGET_DEFAULT
				}

				when (action) {
					// only the "default" widget action triggers super's handling
					ACTION_WIDGET_DEFAULT -> {
						// The breadcrumb records the action for crash reports; exceptions from the
						// base handling, which dispatches to onUpdate, onDeleted and the other
						// callbacks, are reported instead of escaping the receiver.
						FlipboardManager.instance.crashInfo.breadcrumbs.add("Default widget action: " + (intent.action ?: ""))
						try {
							super.onReceive(context, intent)
						} catch (e: Exception) {
							ErrorReporter.report(e)
						}
					}
					else -> {
						// A NullPointerException from getInstance leaves a null manager: the
						// widget loop is skipped but the settings check below still runs.
						val appWidgetManager: AppWidgetManager? = try {
							AppWidgetManager.getInstance(context)
						} catch (e: NullPointerException) {
							ErrorReporter.report(IllegalArgumentException("AppWidgetManager maybe null", e))
							null
						}

						if (appWidgetManager != null) {
							// Each id in the appWidgetIds extra is handled on its own; a missing
							// extra does nothing.
							intent.extras?.getIntArray("appWidgetIds")?.forEach { appWidgetId ->
								val sectionData = FlipboardWidgetManager.service.getWidgetSection(context, appWidgetId)
								handleAction(context, appWidgetManager, action, appWidgetId, sectionData)
							}
						}

						if (action == ACTION_PREVIOUS_ITEM || action == ACTION_NEXT_ITEM) {
							// The settings page opens on every previous or next press until the
							// update-interval key has been written.
							if (!FlipboardWidgetManager.preferences.contains("pref_key_widget_update_interval_millis")) {
								// only show preferences when settings have never been set
								FLPreferenceActivity.launch(context, FLPreferenceActivity.Page.Widget)
							}
						}
					}
				}

			}
			else -> ErrorReporter.report(IllegalArgumentException("Context or intent was null"), "Context: $context, Intent: $intent")
		}
	}

	/**
	 * Sets the drawable and returns an empty stream, so callers can use it both as the whole
	 * stream and as the error fallback.
	 */
	private fun showPlaceholderImage(views: RemoteViews, @IdRes imageViewId: Int, @DrawableRes drawableId: Int): Observable<Bitmap> {
		views.setImageViewResource(imageViewId, drawableId)
		return Observable.empty()
	}

	/**
	 * Visibility is set in both branches, so the result does not depend on the layout's default.
	 */
	private fun setTextOrHide(views: RemoteViews, @IdRes id: Int, text: CharSequence?) {
		views.setTextViewText(id, text)
		if (text.isNullOrBlank()) {
			views.setViewVisibility(id, View.GONE)
		} else {
			views.setViewVisibility(id, View.VISIBLE)
		}
	}
}
