/*
 * Builds intents that open a linked section in LaunchActivity.
 */
package flipboard.gui.section

import android.content.Context
import android.content.Intent
import flipboard.activities.LaunchActivity
import flipboard.model.FeedSectionLink

object SectionIntents {

	fun fromLink(link: FeedSectionLink) = LinkIntents(link)

	/**
	 * Holds the link so that create can put its remoteid in section_id, while the caller's
	 * sectionId goes in source_section_id. ArticleIntents uses section_id for the article's own
	 * section instead.
	 */
	class LinkIntents(private val link: FeedSectionLink) {
		/** Opens the linked section, coming from the item itemId of the section sectionId. */
		fun create(context: Context, from: String, sectionId: String, itemId: String): Intent =
			LaunchActivity.createIntent(context, from)
				.setAction("open_section")
				.putExtra("section_id", link.remoteid)
				.putExtra("source_section_id", sectionId)
				.putExtra("item_id", itemId)
	}
}
