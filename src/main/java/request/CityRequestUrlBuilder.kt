/*
 * Builds the city request path by prefixing it with the session language, which is read fresh on
 * every call.
 */
package request

import com.veldatix.android.data.repository.AppPreferences

class CityRequestUrlBuilder(mAppSessionRepo : AppPreferences) {

    val sessionRepo : AppPreferences

    init {
        sessionRepo = mAppSessionRepo
    }

    fun getRequestCityUrl() : String {
        return sessionRepo.language + "/request-city"
    }
}
