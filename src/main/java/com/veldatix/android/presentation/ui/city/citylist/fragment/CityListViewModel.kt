/*
 * Keeps the city ids and source given by the fragment, loads the matching cities through
 * GetCityByIdUseCase, and turns clicks into navigation events. The setters ignore null, so earlier
 * values stay in place. Results and click events go out through the two SingleLiveEvent fields
 * that the fragment observes.
 */
package com.veldatix.android.presentation.ui.city.citylist.fragment

import android.util.Log
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.commonlibrary.utils.ObjectUtils
import io.reactivex.rxkotlin.addTo
import app.model.CityEntity
import app.navigation.state.NavigateCityPageEventState
import usecase.GetCityByIdUseCase

class CityListViewModel(
    private val mGetCityByIdUseCase: GetCityByIdUseCase
) : BaseViewModel() {

    private var cityIds: Array<Int>? = null
    private var source: String = ""

    val citiesLiveData = SingleLiveEvent<List<CityEntity>>()
    val cityDetailEvent = SingleLiveEvent<NavigateCityPageEventState>()


    /**
     * A request is made only when ids were set and the array is non-empty. For ids [3, 7] there is
     * one getCityById call with both ids; for an empty array nothing is sent and citiesLiveData is
     * left unchanged.
     */
    fun loadCities() {
        cityIds?.run {
           if (this.isNotEmpty()) {
               val s = mGetCityByIdUseCase.getCityById(this).subscribe(
                   {
                       citiesLiveData.value = it
                   },
                   {
                       // Load errors are logged; the current list is kept.
                       Log.e("CityListViewModel", "Failed to load cities", it)
                   }
               )
               // The subscription is added to the base model's compositeDisposable.
               s.addTo(compositeDisposable)

           }
        }
    }

    fun onCityClicked(position: Int, city: CityEntity) {
        // The event's source tag is built from source. For example, "home" gives "city_list_home",
        // while "" or "  " gives plain "city_list".
        cityDetailEvent.value =
            NavigateCityPageEventState(
                position,
                city,
                if (source.isNotBlank()) "city_list_$source" else "city_list"
            )
    }

    fun setCityIds(cityIds: IntArray?) {
        cityIds?.run {
            // The IntArray is converted to the Array<Int> form that getCityById is called with.
            this@CityListViewModel.cityIds = ObjectUtils.intToIntegerObject(this)
        }
    }

    fun setSource(source: String?) {
        source?.run {
            this@CityListViewModel.source = this
        }
    }

}
