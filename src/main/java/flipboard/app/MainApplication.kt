/*
 * Starts the app's setup through CoreInitializer when the process's Application is created.
 */
package flipboard.app

import android.app.Application

class MainApplication : Application() {

	override fun onCreate() {
		super.onCreate()
		CoreInitializer.initialize(this)
	}
}
