/*
 * Builds a feed item's attribution text from the primary item's author, the section's video
 * setting, a length limit and a caps flag.
 */
package flipboard.gui.section

import android.content.Context
import flipboard.model.FeedItem
import flipboard.service.Section
import res.R

object SectionItemText {
	/**
	 * The attribution line of an item: its author, marked as a video where the section shows
	 * video icons, cut to maxLength (0 for no limit); null when there is nothing to show.
	 */
	fun build(context: Context, section: Section, item: FeedItem, maxLength: Int, showAuthor: Boolean, showVideoIcon: Boolean, allCaps: Boolean): CharSequence? {
		// The author comes from primaryItem, which is the item itself unless its JSON named
		// another item.
		val author = if (showAuthor) item.primaryItem.authorDisplayName?.trim().orEmpty() else ""
		var text = if (showVideoIcon && item.isVideo && section.displayConfig.videoIcon) context.getString(R.string.video_attribution, author).trim() else author
		if (maxLength > 0 && text.length > maxLength) {
			// The cut keeps maxLength characters in all: with maxLength 10, a 14-character name
			// keeps 9 characters and gains the ellipsis.
			text = text.take(maxLength - 1) + "…"
		}
		if (allCaps) {
			text = text.uppercase()
		}
		// Blank text, such as no author with no video label, gives null rather than an empty
		// string.
		return text.ifBlank { null }
	}
}
