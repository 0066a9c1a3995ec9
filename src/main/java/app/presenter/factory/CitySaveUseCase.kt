/*
 * Stores a city or a country through CityRepository.updateCity by first turning it into a
 * RecentViewedEntity. Both paths pass 10 as the second argument.
 */
package app.presenter.factory

import com.veldatix.android.data.repository.CityRepository
import app.model.CityEntity
import app.model.CountryEntity
import app.model.RecentViewedEntity

class CitySaveUseCase(val mCityRepository: CityRepository) {
    fun saveCity(city: CityEntity) {
        mCityRepository.updateCity(buildCity(city.id,city.name,city.slug,"TYPE_CITY"), 10)
    }

    fun saveCountry(country: CountryEntity) {
        // Countries are stored with id 0, so only the TYPE_COUNTRY type string sets them apart
        // from cities.
        mCityRepository.updateCity(buildCity(0,country.name,country.slug,"TYPE_COUNTRY"), 10)
    }


    fun buildCity(id: Int, name: String, slug: String, type: String): RecentViewedEntity = RecentViewedEntity(id, name, slug, type)
}
