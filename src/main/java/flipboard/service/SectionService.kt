/*
 * Fetches a section's JSON over HTTP and hands it to Section.store, which updates the items and
 * the file. refresh decides whether to fetch and on which thread; fetch builds the URL, checks the
 * status and reports any failure instead of throwing. Callers therefore learn of failures only
 * through ErrorReporter and the unchanged items.
 */
package flipboard.service

import android.content.Context
import app.http.SuccessStatusCheck
import flipboard.widget.FlipboardWidgetManager
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors
import res.R
import support.ErrorReporter

/**
 * Fetches sections from the content server, which serves each section as <base URL>/<section id>.json.
 * The base URL is the preference KEY_CONTENT_SERVER_URL, or the string resource content_server_url.
 */
object SectionService {

	const val KEY_CONTENT_SERVER_URL = "pref_key_content_server_url"

	/**
	 * Background refreshes share one daemon thread, so they run one at a time in the order they
	 * were requested.
	 */
	private val executor = Executors.newSingleThreadExecutor { Thread(it, "section refresh").apply { isDaemon = true } }

	/** The section with this id, kept in the app's files. */
	fun section(context: Context, sectionId: String) = Section(sectionId, File(context.filesDir, "section_$sectionId.json"))

	/**
	 * Fetches the section's items and updates the section. With wait the fetch runs on the
	 * caller's thread, otherwise in the background; without force a section that already holds
	 * items is left as it is.
	 */
	fun refresh(section: Section, wait: Boolean, force: Boolean) {
		// Items count only once loaded: a section that has had neither ensureLoaded nor store
		// still has an empty list and is fetched.
		if (!force && section.items.isNotEmpty()) {
			return
		}
		if (wait) {
			fetch(section)
		} else {
			executor.execute { fetch(section) }
		}
	}

	private fun fetch(section: Section) {
		try {
			// This throws until FlipboardManager.initialize has run; the catch below reports that
			// like any other failure.
			val context = FlipboardManager.instance.context
			val base = FlipboardWidgetManager.preferences.getString(KEY_CONTENT_SERVER_URL, null) ?: context.getString(R.string.content_server_url)
			// Trimming the base's trailing slashes avoids a double slash. The id is form-encoded,
			// so "top news" becomes "top+news.json".
			val connection = URL(base.trimEnd('/') + "/" + URLEncoder.encode(section.sectionId, "UTF-8") + ".json").openConnection() as HttpURLConnection
			try {
				if (!SuccessStatusCheck().accepts(connection.responseCode)) {
					throw IOException("HTTP ${connection.responseCode} from ${connection.url}")
				}
				// Only a body read in full reaches store; an error along the way leaves the
				// section as it was.
				section.store(connection.inputStream.bufferedReader().use { it.readText() })
			} finally {
				connection.disconnect()
			}
		} catch (e: Exception) {
			// Every failure ends here, so refresh with wait returns normally either way.
			ErrorReporter.report(e, "Refreshing section ${section.sectionId}")
		}
	}
}
