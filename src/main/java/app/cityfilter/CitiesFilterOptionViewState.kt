/*
 * Groups a list of form component states with a list of sort options into one immutable value.
 */
package app.cityfilter

import com.veldatix.android.presentation.ui.city.allcities.defaultcitieslist.model.SortData
import com.veldatix.android.presentation.widget.form.FormComponentViewState

data class CitiesFilterOptionViewState(
    val formDatas: List<FormComponentViewState>,
    val sortDatas: List<SortData>
)
