// Stand-in for the Facebook SDK core's logging behaviours (com.facebook.android:facebook-core).
package com.facebook

enum class LoggingBehavior {
    APP_EVENTS
}
