/*
 * Creates ViewModels from a map of injected providers keyed by class, for use by
 * ViewModelProvider.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject
constructor(
        private val creators: MutableMap<Class<out ViewModel?>,
                Provider<ViewModel>>
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            // fall back to the first registered class that is a subtype of modelClass
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        // This throws IllegalArgumentException when nothing matches.
        requireNotNull(creator) { "unknown model class " + modelClass }
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            // Any failure in the provider is rethrown wrapped.
            throw RuntimeException(e)
        }
    }

}
