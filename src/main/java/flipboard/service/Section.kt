/*
 * Keeps a section's parsed items and display config in memory and its raw JSON in a file.
 * ensureLoaded reads the file once, and store applies new JSON and writes it. Both go through
 * update and share the object's lock.
 */
package flipboard.service

import flipboard.model.FeedItem
import org.json.JSONObject
import java.io.File

/**
 * A section of the content server: its items and display config, kept on the device in a file.
 */
class Section(val sectionId: String, private val file: File) {

	class DisplayConfig(val videoIcon: Boolean)

	/**
	 * Volatile and replaced whole, so readers need no lock and see either the old list or the new
	 * one.
	 */
	@Volatile
	var items: List<FeedItem> = emptyList()
		private set

	@Volatile
	var displayConfig = DisplayConfig(false)
		private set

	private var loaded = false

	/** Reads the items that the last refresh stored on the device, once. */
	@Synchronized
	fun ensureLoaded() {
		if (!loaded) {
			// Set before reading, so a file that fails to parse throws once and is not read again.
			loaded = true
			if (file.exists()) {
				update(file.readText())
			}
		}
	}

	/** Takes the section's JSON as fetched, and stores it for ensureLoaded. */
	@Synchronized
	fun store(json: String) {
		// Parsing comes first, so JSON that fails to parse throws before the file is overwritten.
		update(json)
		file.writeText(json)
		loaded = true
	}

	private fun update(json: String) {
		val data = JSONObject(json)
		val list = data.getJSONArray("items")
		// A missing displayConfig object or videoIcon key gives false.
		displayConfig = DisplayConfig(data.optJSONObject("displayConfig")?.optBoolean("videoIcon") ?: false)
		items = (0 until list.length()).map { FeedItem.fromJson(list.getJSONObject(it)) }
	}
}
