/*
 * Pairs a list of sort options with an integer selected position.
 */
package app.cityfilter

import com.veldatix.android.presentation.ui.city.allcities.defaultcitieslist.model.SortData

data class SortBottomSheetViewState(
    val sortDataList: List<SortData>,
    val selectedPosition: Int
)
