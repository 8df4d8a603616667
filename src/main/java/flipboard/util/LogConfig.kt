/*
 * A named log with an on/off flag; every log shares the one tag from tag().
 */
package flipboard.util

/**
 * A named log whose messages go out under the app's tag.
 */
class LogConfig(val name: String, val isEnabled: Boolean = true) {

	companion object {
		val main = LogConfig("main")

		fun tag() = "App"
	}
}
