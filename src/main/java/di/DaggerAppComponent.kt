package di

import android.app.Application
import app.events.repo.EventRepository
import app.events.repo.EventRepositoryImpl
import com.veldatix.analytics.cache.data.SEAnalyticsDatabase
import com.veldatix.analytics.cache.ui.event.AnalyticsEventViewModel
import com.veldatix.analytics.cache.ui.eventproperties.AnalyticsEventPropertiesViewModel
import ui.analytics.AnalyticsFragment

/**
 * The analytics cache screens' component, written by hand in the shape Dagger gives a component
 * with a factory: the application in, view models over the cache database out.
 */
class DaggerAppComponent private constructor(private val application: Application) : AppComponent {

    // AnalyticsFragment has no injected members.
    override fun inject(fragment: AnalyticsFragment) {
    }

    override fun createEventViewModel() = AnalyticsEventViewModel(eventRepository())

    override fun eventPropertiesViewModel() = AnalyticsEventPropertiesViewModel(eventRepository())

    private fun eventRepository(): EventRepository = EventRepositoryImpl(SEAnalyticsDatabase.getInstance(application).eventDao)

    class Factory {
        fun create(application: Application): AppComponent = DaggerAppComponent(application)
    }

    companion object {
        fun factory() = Factory()
    }
}
