/*
 * Robolectric tests that drive the widget provider through the broadcasts Android sends and read
 * back the views the shadow widget manager renders. Each test serves section JSON and an image
 * from a local TestServer, whose URL setUp stores as the content server, then binds widgets with
 * addWidget, changes their size with resize and steps through items with tap or click. Loading
 * runs asynchronously, so the checks go through await and awaitItem, which poll while idling the
 * main looper. Per-widget state lives in the widget preferences under keys built from the widget
 * id, and the tests read and write those keys directly.
 */
package flipboard.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.preference.CheckBoxPreference
import android.preference.ListPreference
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import flipboard.activities.LaunchActivity
import flipboard.preference.FLPreferenceActivity
import flipboard.service.FlipboardManager
import flipboard.service.SectionService
import flipboard.widget.AbstractFlipboardWidgetProvider.WidgetAction
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import res.R
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class WidgetProviderTest {

	private val context: Application = RuntimeEnvironment.getApplication()
	private val appWidgetManager = AppWidgetManager.getInstance(context)
	private val widgets = shadowOf(appWidgetManager)
	/**
	 * The widget preference store; per-widget keys such as "<id>ItemId" and "<id>Section" live
	 * here.
	 */
	private val preferences = FlipboardWidgetManager.preferences
	/**
	 * Created with the test instance and closed in tearDown, so each test starts and closes its
	 * own server.
	 */
	private val server = TestServer()

	/**
	 * One item of each kind: a plain article whose author name carries spaces and whose image is
	 * the served 400 × 300 PNG, a storyboard with a linked section and a primary item, and a video
	 * with a URL and a more-stories link.
	 */
	private val article = """{"id":"a","title":"First","authorDisplayName":" Ann ","image":"${server.url("/a.png")}"}"""
	private val storyboard = """{"id":"b","title":"Second","isStoryboardSection":true,"detailSectionLink":{"remoteid":"sb"},"primaryItem":{"id":"b0","authorDisplayName":"Bea"}}"""
	private val video = """{"id":"c","title":"Third","isVideo":true,"videoUrl":"https://video.example/c.mp4","authorDisplayName":"Cy","moreStoriesSectionLink":{"remoteid":"more"}}"""

	/**
	 * Wraps the items in a section document; videoIcon sets the display flag that makes the widget
	 * mark video items.
	 */
	private fun section(vararg items: String, videoIcon: Boolean = false) =
		"""{"displayConfig":{"videoIcon":$videoIcon},"items":[${items.joinToString(",")}]}""".toByteArray()

	@Before
	fun setUp() {
		// Every test starts with the three-item top section served; fetchTopSection or a widget
		// update loads it from here.
		server.put("/a.png", TestServer.png(400, 300))
		server.put("/top.json", section(article, storyboard, video))
		preferences.edit().putString(SectionService.KEY_CONTENT_SERVER_URL, server.url("/")).commit()
	}

	@After
	fun tearDown() = server.close()

	private fun idle() = shadowOf(Looper.getMainLooper()).idle()

	/**
	 * Polls up to 400 times with 25 ms sleeps, about ten seconds, idling the main looper each
	 * round so results posted back from background work are applied.
	 */
	private fun await(what: String, condition: () -> Boolean) {
		repeat(400) {
			if (condition()) return
			Thread.sleep(25)
			idle()
		}
		fail("Timed out waiting for $what")
	}

	/** Stores the default section on the device, as a refresh does. */
	private fun fetchTopSection() = SectionService.refresh(FlipboardWidgetManager.service.getWidgetSection(context, 0).section, true, true)

	/**
	 * Ids start at 1 and are never reused within a test.
	 */
	private var nextWidgetId = 1

	/** Binds a widget of this size and updates it, as the host does; the first widget enables the provider before. */
	private fun addWidget(width: Int, height: Int, first: Boolean = false): Int {
		val id = nextWidgetId++
		widgets.bindAppWidgetId(id, ComponentName(context, WidgetProvider::class.java))
		// The options are stored before any broadcast, so the provider can see this size on its
		// first update.
		setOptions(id, width, height)
		if (first) send(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
		// UPDATE lists only the new id.
		send(AppWidgetManager.ACTION_APPWIDGET_UPDATE) { putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)) }
		return id
	}

	/**
	 * Stores the new size and sends OPTIONS_CHANGED with the same bundle, so the provider can read
	 * the size from either place.
	 */
	private fun resize(id: Int, width: Int, height: Int) {
		val options = setOptions(id, width, height)
		send(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED) {
			putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
			putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options)
		}
	}

	/**
	 * Min and max are set to the same value, so the widget has a single size in each direction.
	 */
	private fun setOptions(id: Int, width: Int, height: Int): Bundle {
		val options = Bundle()
		for (key in listOf(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)) options.putInt(key, width)
		for (key in listOf(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)) options.putInt(key, height)
		appWidgetManager.updateAppWidgetOptions(id, options)
		return options
	}

	/** Sends a broadcast to the provider as Android does, without the app's extra. */
	private fun send(action: String, extras: Intent.() -> Unit = {}) {
		// An explicit intent targets the provider; idle() lets the queued broadcast, and anything
		// it posts, run before the caller checks views.
		context.sendBroadcast(Intent(context, WidgetProvider::class.java).setAction(action).apply(extras))
		idle()
	}

	/** Sends one of the widget's own intents, as its pending intents do. */
	private fun tap(id: Int, action: WidgetAction) = send(action.keyValue) { putExtra("appWidgetIds", intArrayOf(id)).putExtra("is_flipboard_intent", true) }

	/**
	 * Clicks the rendered view, which fires the pending intent the widget set on it; the !! fails
	 * the test if the current layout has no such view.
	 */
	private fun click(id: Int, viewId: Int) {
		widgets.getViewFor(id)!!.findViewById<View>(viewId)!!.performClick()
		idle()
	}

	/**
	 * Null when the current layout has no such view, which the tests use to tell layouts apart.
	 */
	private fun <T : View> view(id: Int, viewId: Int): T? = widgets.getViewFor(id)?.findViewById(viewId)

	private fun text(id: Int, viewId: Int) = view<TextView>(id, viewId)?.text?.toString()

	/** Lays the widget out at this size in dp: the text view lies inside it, as wide as its longest word and as high as a line. */
	private fun assertWhole(id: Int, viewId: Int, width: Int, height: Int) {
		// Converts the dp size to exact pixel specs and lays the root out at that size.
		val density = context.resources.displayMetrics.density
		val root = widgets.getViewFor(id) as ViewGroup
		root.measure(MeasureSpec.makeMeasureSpec((width * density).toInt(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((height * density).toInt(), MeasureSpec.EXACTLY))
		root.layout(0, 0, root.measuredWidth, root.measuredHeight)
		val view = root.findViewById<TextView>(viewId)
		val bounds = Rect()
		view.getDrawingRect(bounds)
		// Moves the bounds from the text view's coordinates into the root's, so the containment
		// check compares like with like.
		root.offsetDescendantRectToMyCoords(view, bounds)
		assertTrue("${view.text} at $bounds", Rect(0, 0, root.width, root.height).contains(bounds))
		// Width of the widest space-separated word in the view's paint; the content width must
		// hold it, so no word is cut.
		val word = view.text.split(" ").maxOf { view.paint.measureText(it) }
		assertTrue("${view.text} in ${view.width}", view.width - view.totalPaddingLeft - view.totalPaddingRight >= word)
		assertTrue("${view.text} in ${view.height}", view.height - view.totalPaddingTop - view.totalPaddingBottom >= view.lineHeight)
	}

	private fun awaitItem(id: Int, title: String) = await("item $title") {
		// The progress view must also be gone, so a title shown while loading is not taken as
		// done.
		text(id, R.id.widget_item_title) == title && view<View>(id, R.id.widget_progress)?.visibility == View.GONE
	}

	/**
	 * Fails with a cast error unless the item image is a BitmapDrawable.
	 */
	private fun bitmapSize(id: Int) = (view<ImageView>(id, R.id.widget_item_image)!!.drawable as BitmapDrawable).bitmap.let { it.width to it.height }

	/**
	 * Pops the next started activity, so calling it also discards one the test does not care
	 * about.
	 */
	private fun startedActivity(): Intent? = shadowOf(context).nextStartedActivity

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	fun addingAndResizingShowTheCurrentItemInTheLayoutForItsSize() {
		// Without a stored section the widget has no item to show yet, as the empty-section test
		// shows.
		fetchTopSection()
		val id = addWidget(450, 500)
		awaitItem(id, "First")
		// At 450 × 500 the layout lists every item's author, trimmed, one per line.
		assertEquals("Ann\nBea\nCy", text(id, R.id.widget_authors))
		assertEquals("Ann", text(id, R.id.widget_item_attribution))
		assertEquals(23f, view<TextView>(id, R.id.widget_item_title)!!.textSize)
		// scaled to the widget's size, capped at two thirds of the 320 x 470 screen
		assertEquals(213 to 313, bitmapSize(id))

		// 300 × 200 drops the author list; the image keeps the 213 width cap and takes the
		// widget's 200 height, which is below the 313 cap.
		resize(id, 300, 200)
		awaitItem(id, "First")
		assertNull(view(id, R.id.widget_authors))
		assertEquals(17f, view<TextView>(id, R.id.widget_item_title)!!.textSize)
		assertEquals(213 to 200, bitmapSize(id))

		// At 180 × 110 the title is smaller still, and assertWhole checks that the title and both
		// arrows fit unclipped.
		resize(id, 180, 110)
		awaitItem(id, "First")
		assertEquals(View.VISIBLE, view<View>(id, R.id.widget_item_attribution)!!.visibility)
		assertEquals(15f, view<TextView>(id, R.id.widget_item_title)!!.textSize)
		for (viewId in listOf(R.id.widget_item_title, R.id.widget_previous, R.id.widget_next)) assertWhole(id, viewId, 180, 110)
		// At a height of 80 the attribution is hidden.
		resize(id, 300, 80)
		awaitItem(id, "First")
		assertEquals(View.GONE, view<View>(id, R.id.widget_item_attribution)!!.visibility)
	}

	@Test
	@Suppress("DEPRECATION")
	fun nextAndPreviousStepThroughTheItemsAndOpenTheSettingsUntilAnIntervalIsStored() {
		fetchTopSection()
		val id = addWidget(300, 200)
		val other = addWidget(300, 200)
		awaitItem(id, "First")
		// Previous from the first of three items wraps round to the last.
		click(id, R.id.widget_previous)
		awaitItem(id, "Third")
		// With no update interval stored yet, stepping also opens the settings page.
		val settingsPage = startedActivity()!!
		assertEquals(FLPreferenceActivity::class.java.name, settingsPage.component!!.className)
		// The video item has no image, so the placeholder resource shows.
		assertEquals(R.drawable.widget_image_placeholder, shadowOf(view<ImageView>(id, R.id.widget_item_image)!!.drawable).createdFromResId)
		click(id, R.id.widget_next)
		awaitItem(id, "First")

		// Clears any further settings launch before building the page from the captured intent.
		startedActivity()
		val page = Robolectric.buildActivity(FLPreferenceActivity::class.java, settingsPage).setup().get()
		assertEquals(true, (page.findPreference(FlipboardManager.KEY_WIDGET_ENABLED) as CheckBoxPreference).isChecked)
		(page.findPreference(FlipboardWidgetManager.KEY_UPDATE_INTERVAL) as ListPreference).value = "900000"
		click(id, R.id.widget_next)
		awaitItem(id, "Second")
		// Positions are kept per widget: stepping this one leaves the other on the first item.
		assertEquals("b", preferences.getString("${id}ItemId", null))
		assertEquals("a", preferences.getString("${other}ItemId", null))
		// Two more steps, to Third and then First, wrap round again.
		click(id, R.id.widget_next)
		click(id, R.id.widget_next)
		awaitItem(id, "First")
		assertNull(startedActivity())
	}

	@Test
	fun aTapOnAnEmptySectionFetchesItAndTheNextTapShowsItsItems() {
		val id = addWidget(300, 200)
		// Without a stored section the item layout is not shown.
		assertNull(view(id, R.id.widget_item_title))
		// The first tap only fetches the section; it takes a second tap to show an item.
		tap(id, WidgetAction.ACTION_NEXT_ITEM)
		await("the section") { FlipboardWidgetManager.service.getWidgetSection(context, id).section.items.size == 3 }
		tap(id, WidgetAction.ACTION_NEXT_ITEM)
		awaitItem(id, "First")
	}

	@Test
	fun refreshStartsAgainAtTheFirstItem() {
		fetchTopSection()
		val id = addWidget(300, 200)
		awaitItem(id, "First")
		tap(id, WidgetAction.ACTION_NEXT_ITEM)
		awaitItem(id, "Second")
		// Refresh resets the position, so the widget goes back from the second item to the first.
		tap(id, WidgetAction.ACTION_WIDGET_REFRESH)
		awaitItem(id, "First")
	}

	@Test
	fun aTapOnTheItemOpensTheArticleTheLinkedSectionOrTheVideo() {
		fetchTopSection()
		val id = addWidget(300, 200)
		awaitItem(id, "First")
		click(id, R.id.widget_item_container)
		var intent = startedActivity()!!
		// An article opens with its own id, the widget's section and the widget as its source.
		assertEquals(listOf("a", "top", "main", "widget"), listOf("item_id", "section_id", "widget_source", "from").map { intent.getStringExtra(it) })
		assertEquals(true, intent.getBooleanExtra("extra_opened_from_widget", false))

		tap(id, WidgetAction.ACTION_NEXT_ITEM)
		awaitItem(id, "Second")
		click(id, R.id.widget_item_container)
		intent = startedActivity()!!
		// A storyboard opens its linked section (remoteid "sb") and names the widget's section as
		// the source.
		assertEquals(listOf("sb", "top", "b"), listOf("section_id", "source_section_id", "item_id").map { intent.getStringExtra(it) })

		tap(id, WidgetAction.ACTION_NEXT_ITEM)
		awaitItem(id, "Third")
		assertEquals("Cy", text(id, R.id.widget_item_attribution))
		click(id, R.id.widget_item_container)
		intent = startedActivity()!!
		// A video passes its URL and the more-stories remoteid.
		assertEquals(listOf("https://video.example/c.mp4", "more", "c"), listOf("video_url", "remoteid", "item_id").map { intent.getStringExtra(it) })

		// a section that shows video icons marks the item and passes no remoteid; a video without a URL still opens
		server.put("/videos.json", section(video, """{"id":"d","title":"Fourth","isVideo":true}""", videoIcon = true))
		// Pointing the widget at another section makes the next tap fetch that section instead of
		// stepping.
		preferences.edit().putString("${id}Section", "videos").commit()
		tap(id, WidgetAction.ACTION_NEXT_ITEM)
		await("the video section") { FlipboardWidgetManager.service.getWidgetSection(context, id).section.items.size == 2 }
		tap(id, WidgetAction.ACTION_NEXT_ITEM)
		awaitItem(id, "Fourth")
		click(id, R.id.widget_item_container)
		assertEquals(listOf("d", null), listOf("item_id", "video_url").map { startedActivity()!!.getStringExtra(it) })
		tap(id, WidgetAction.ACTION_NEXT_ITEM)
		// Stepping on from Fourth wraps round to Third, whose attribution now carries the video
		// mark.
		await("the video mark") { text(id, R.id.widget_item_attribution) == "▶ Cy" }
		click(id, R.id.widget_item_container)
		assertNull(startedActivity()!!.getStringExtra("remoteid"))
	}

	@Test
	fun theSampleShowsWhileTheWidgetIsSwitchedOff() {
		fetchTopSection()
		// With the widget switched off in preferences, the sample layout replaces the item layout
		// even though a section is stored.
		preferences.edit().putBoolean(FlipboardManager.KEY_WIDGET_ENABLED, false).commit()
		val id = addWidget(300, 280)
		// The sample text shrinks with height: 22 and 14 at a height of 280, 15 and 11 at 110.
		assertEquals(22f, view<TextView>(id, R.id.widget_sample_title)!!.textSize)
		assertEquals(14f, view<TextView>(id, R.id.widget_sample_subtitle)!!.textSize)
		resize(id, 300, 110)
		assertEquals(15f, view<TextView>(id, R.id.widget_sample_title)!!.textSize)
		assertEquals(11f, view<TextView>(id, R.id.widget_sample_subtitle)!!.textSize)
		assertNull(view(id, R.id.widget_item_title))

		click(id, R.id.widget_sample_container)
		val intent = startedActivity()!!
		assertEquals(LaunchActivity::class.java.name, intent.component!!.className)
		assertEquals("sample", intent.getStringExtra("widget_source"))
	}

	@Test
	fun enablingShowsTheLogoWhileLoadingThenTheSectionAfterEachIntervalAndDeletingForgetsTheWidget() {
		// the content server has no section yet, so the first update leaves the widget loading
		preferences.edit().putString(SectionService.KEY_CONTENT_SERVER_URL, server.url("/later/"))
			.putString(FlipboardWidgetManager.KEY_UPDATE_INTERVAL, "60000").commit()
		val id = addWidget(300, 200, first = true)
		await("the logo") { view<View>(id, R.id.widget_logo_root) != null }
		// Discards any activity already started, so the logo tap's intent is the next one.
		startedActivity()
		click(id, R.id.widget_logo_root)
		val intent = startedActivity()!!
		assertEquals(LaunchActivity::class.java.name, intent.component!!.className)
		assertEquals("logo", intent.getStringExtra("widget_source"))
		// 300 × 200 is reported as the medium size.
		assertEquals("medium", intent.getStringExtra("widget_size"))

		// the next update, after the interval, fetches the section
		server.put("/later/top.json", section(article, storyboard))
		// Advancing the looper clock by the 60000 ms interval runs the next scheduled update.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60000))
		awaitItem(id, "First")
		// The same caps as the 300 × 200 case in the first test apply: 213 wide and 200 high.
		assertEquals(213 to 200, bitmapSize(id))
		// a widget added later shows the section stored on the device at once
		awaitItem(addWidget(300, 200), "First")

		// intents from elsewhere are ignored
		send(WidgetAction.ACTION_NEXT_ITEM.keyValue) { putExtra("appWidgetIds", intArrayOf(id)) }
		// Without the marker extra the step is ignored, and the stored item stays "a".
		assertEquals("a", preferences.getString("${id}ItemId", null))

		// Stores a section key so the delete can be seen to remove it.
		preferences.edit().putString("${id}Section", "top").commit()
		// Holds the cached section object to check that deletion drops it.
		val held = FlipboardWidgetManager.service.getWidgetSection(context, id)
		send(AppWidgetManager.ACTION_APPWIDGET_DELETED) { putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id) }
		assertFalse(preferences.contains("${id}Section"))
		assertFalse(preferences.contains("${id}ItemId"))
		// A lookup after deletion returns a new object rather than the held one.
		assertNotSame(held, FlipboardWidgetManager.service.getWidgetSection(context, id))
	}
}
