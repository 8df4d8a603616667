package flipboard.widget

/**
 * The app's home-screen widget, as the manifest declares it.
 */
class WidgetProvider : AbstractFlipboardWidgetProvider()
