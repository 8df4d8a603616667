/*
 * Shows one page of preferences, chosen by name from the intent and loaded from that page's XML.
 */
package flipboard.preference

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceActivity
import androidx.annotation.XmlRes
import res.R

/**
 * A settings page. Its preferences are kept in the default SharedPreferences, which
 * FlipboardWidgetManager.preferences also reads.
 */
@Suppress("DEPRECATION")
class FLPreferenceActivity : PreferenceActivity() {

	/**
	 * Each page names its preference XML. launch passes the enum name, and onCreate maps it back
	 * to the page.
	 */
	enum class Page(@XmlRes val preferences: Int) {
		Widget(R.xml.widget_preferences)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// With no extra the Widget page is shown. A name that matches no Page makes valueOf throw
		// IllegalArgumentException.
		addPreferencesFromResource(Page.valueOf(intent.getStringExtra(EXTRA_PAGE) ?: Page.Widget.name).preferences)
	}

	companion object {
		private const val EXTRA_PAGE = "page"

		/** Starts the page; a receiver's context needs a new task for it. */
		fun launch(context: Context, page: Page) {
			context.startActivity(Intent(context, FLPreferenceActivity::class.java)
				.putExtra(EXTRA_PAGE, page.name)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
		}
	}
}
