package com.veldatix.android.tracking.analytics

import analytics.AnalyticsEventMapper

/**
 * The app's events and params are already named in the channels' snake_case, so names pass
 * through as they are.
 */
internal class EventKeyMapper : AnalyticsEventMapper() {
    override fun mapEventParamKey(key: String): String = key

    override fun mapUserPropertyKey(key: String): String = key
}
