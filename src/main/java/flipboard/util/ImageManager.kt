/*
 * Loads the image at a URL as a bitmap scaled to a given width and height, caching each URL and
 * size pair. Request.resize does its work only when subscribed to, on the subscriber's scheduler.
 * isCached lets a caller check the cache first.
 */
package flipboard.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import flipboard.model.Image
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.net.URL

/**
 * Loads images from their URLs as bitmaps of a given size, and keeps the latest ones in memory.
 */
object ImageManager {

	/**
	 * The limit is in bytes, because sizeOf returns each bitmap's byteCount: a 1024 x 1024 bitmap
	 * at 4 bytes per pixel takes 4 MiB, so four of them fit.
	 */
	private val cache = object : LruCache<String, Bitmap>(16 * 1024 * 1024) {
		override fun sizeOf(key: String, value: Bitmap) = value.byteCount
	}

	@Suppress("UNUSED_PARAMETER")
	fun with(context: Context) = this

	fun load(image: Image) = Request(image.url)

	class Request(private val url: String) {

		// The size is part of the key, so the same URL at 100 x 100 and at 200 x 200 is cached
		// twice.
		private fun key(width: Int, height: Int) = "$width x $height $url"

		fun isCached(width: Int, height: Int) = cache.get(key(width, height)) != null

		fun asBitmap() = this

		/** A stream of the image scaled to this size, loaded when it is subscribed to. */
		fun resize(width: Int, height: Int): Observable<Bitmap> = Observable.fromCallable {
			cache.get(key(width, height)) ?: run {
				// decodeStream gives null for data it cannot decode; that becomes an IOException
				// delivered through onError.
				val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) } ?: throw IOException("No image at $url")
				Bitmap.createScaledBitmap(bitmap, width, height, true).also { cache.put(key(width, height), it) }
			}
		}
	}
}
