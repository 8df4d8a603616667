/*
 * Intent extra keys for a widget's size and source, kept as compile-time constants.
 */
package flipboard.activities

object IntentExtras {
	const val WIDGET_SIZE = "widget_size"
	const val WIDGET_SOURCE = "widget_source"
}
