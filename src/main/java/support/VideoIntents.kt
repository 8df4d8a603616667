/*
 * Builds the launch-activity intent that opens a video. It starts from the base intent for the
 * given origin, sets the open_video action, and copies the section, item, title, URL and playback
 * flags into extras; a null remoteid or URL is put in as it is.
 */
package support

import android.content.Context
import android.content.Intent
import flipboard.activities.LaunchActivity
import flipboard.model.FeedItem

object VideoIntents {
	fun create(context: Context, sectionId: String, remoteid: String?, itemId: String, item: FeedItem, videoUrl: String?,
			from: String, autoPlay: Boolean, openComments: Boolean): Intent {
		return LaunchActivity.createIntent(context, from)
			.setAction("open_video")
			.putExtra("section_id", sectionId)
			.putExtra("remoteid", remoteid)
			.putExtra("item_id", itemId)
			.putExtra("title", item.title)
			.putExtra("video_url", videoUrl)
			.putExtra("auto_play", autoPlay)
			.putExtra("open_comments", openComments)
	}
}
