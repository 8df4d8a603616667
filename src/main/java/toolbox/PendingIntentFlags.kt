/*
 * Adds the mutability flag a PendingIntent needs: FLAG_MUTABLE from API 31 (S) and FLAG_IMMUTABLE
 * from API 23 (M); below those levels the flags come back unchanged.
 */
package toolbox

import android.app.PendingIntent
import android.os.Build

object PendingIntentFlags {
	/** Adds FLAG_MUTABLE or FLAG_IMMUTABLE where the device's API has them. */
	fun compat(flags: Int, mutable: Boolean): Int = when {
		mutable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> flags or PendingIntent.FLAG_MUTABLE
		!mutable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> flags or PendingIntent.FLAG_IMMUTABLE
		else -> flags
	}
}
