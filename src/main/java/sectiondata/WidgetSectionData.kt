/*
 * Pairs a section with the list of items it held at the last loadItems call, published through a
 * volatile field.
 */
package sectiondata

import flipboard.model.FeedItem
import flipboard.service.Section

/**
 * The section a widget shows, and the items it steps through.
 */
class WidgetSectionData(val section: Section) {

	@Volatile
	var items: List<FeedItem> = emptyList()
		private set

	/** Takes the section's items. */
	fun loadItems() {
		items = section.items
	}
}
