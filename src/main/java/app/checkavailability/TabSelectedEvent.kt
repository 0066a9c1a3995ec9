package app.checkavailability

/**
 * Posted on the EventBus when a gallery tab is selected; source names the screen of that tab.
 */
data class TabSelectedEvent(val source: String)
