/*
 * Entry screen that shows only the app name. Every launch intent in the app is built by
 * createIntent, which tags it with where it came from.
 */
package flipboard.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import res.R

/**
 * The app's entry screen. The widget's taps open it with what they are about as extras; those for
 * an article, a section or a video have an action of their own, so that their pending intents stay
 * apart from the logo's.
 */
class LaunchActivity : Activity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The content is a single TextView built in code, with no layout resource.
		setContentView(TextView(this).apply { setText(R.string.app_name) })
	}

	companion object {
		/**
		 * ArticleIntents and SectionIntents start from this intent and add their own action and
		 * extras, so every launch carries "from".
		 */
		fun createIntent(context: Context, from: String): Intent =
			Intent(context, LaunchActivity::class.java).putExtra("from", from)
	}
}
