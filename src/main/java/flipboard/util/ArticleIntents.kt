/*
 * Builds the intent that opens an article in LaunchActivity, with its item, its section, whether
 * to open its comments and where the tap came from.
 */
package flipboard.util

import android.content.Context
import android.content.Intent
import flipboard.activities.LaunchActivity

object ArticleIntents {
	fun create(context: Context, itemId: String, sectionId: String, openComments: Boolean, from: String): Intent =
		LaunchActivity.createIntent(context, from)
			.setAction("open_article")
			.putExtra("item_id", itemId)
			.putExtra("section_id", sectionId)
			.putExtra("open_comments", openComments)
}
