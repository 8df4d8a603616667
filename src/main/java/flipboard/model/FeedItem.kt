/*
 * Parses content-server JSON into FeedItem, with links to other sections and an optional image.
 * fromJson maps one object field by field and calls itself for a nested primaryItem. A missing or
 * JSON-null text field becomes null, and a missing flag becomes false.
 */
package flipboard.model

import android.webkit.URLUtil
import org.json.JSONObject

/**
 * An item of a section, as the content server's JSON gives it.
 */
class FeedItem(
	val id: String,
	val title: String?,
	val authorDisplayName: String?,
	val detailSectionLink: FeedSectionLink?,
	val moreStoriesSectionLink: FeedSectionLink?,
	val isStoryboardSection: Boolean,
	val isVideo: Boolean,
	val videoUrl: String?,
	val availableImage: Image?,
	primaryItem: FeedItem?
) {
	/** The item this entry stands for; a plain item stands for itself. */
	val primaryItem: FeedItem = primaryItem ?: this

	companion object {
		/**
		 * Only id and each link's remoteid are required; getString throws JSONException when
		 * either is missing.
		 */
		fun fromJson(json: JSONObject): FeedItem = FeedItem(
			json.getString("id"),
			json.text("title"),
			json.text("authorDisplayName"),
			json.optJSONObject("detailSectionLink")?.let { FeedSectionLink(it.getString("remoteid")) },
			json.optJSONObject("moreStoriesSectionLink")?.let { FeedSectionLink(it.getString("remoteid")) },
			json.optBoolean("isStoryboardSection"),
			json.optBoolean("isVideo"),
			json.text("videoUrl"),
			json.text("image")?.let { Image(it) },
			json.optJSONObject("primaryItem")?.let { fromJson(it) }
		)

		/**
		 * isNull is true both for a missing key and for JSON null, so neither case turns into the
		 * text "null".
		 */
		private fun JSONObject.text(name: String): String? = if (isNull(name)) null else getString(name)
	}
}

/** A link to another section. */
class FeedSectionLink(val remoteid: String)

class Image(val url: String) {
	/**
	 * URLUtil.isNetworkUrl accepts only http and https URLs.
	 */
	fun hasValidUrl(): Boolean = URLUtil.isNetworkUrl(url)
}
