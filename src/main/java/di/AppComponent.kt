package di

import com.veldatix.analytics.cache.ui.event.AnalyticsEventViewModel
import com.veldatix.analytics.cache.ui.eventproperties.AnalyticsEventPropertiesViewModel
import ui.analytics.AnalyticsFragment

/**
 * What the analytics cache screens take from their component: their view models, built on the
 * cache's repository.
 */
interface AppComponent {
    fun inject(fragment: AnalyticsFragment)

    fun createEventViewModel(): AnalyticsEventViewModel

    fun eventPropertiesViewModel(): AnalyticsEventPropertiesViewModel
}
