/*
 * Hosts one checkbox form child fragment per form state and keeps two filter maps: pending edits
 * and the last applied set. setFormStates must run before the view is created, because
 * commitFilterFragments only adds the items that exist at that point. Each setFilterValues call
 * stores values in the pending map, puts a spinner on the action button and notifies
 * onFilterChangedListener. setSelectedCityCount then replaces the spinner with the count label.
 * Apply copies the pending map into the applied map, reports it and dismisses; close dismisses
 * only, so the next view creation discards those pending edits.
 */
package app.city3

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.checkboxform.CheckboxFormContract
import app.widget.styles.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veldatix.android.R
import com.veldatix.android.presentation.widget.form.FormComponentViewState
import com.veldatix.design.widget.bottomsheet.BottomSheetBaseFragment
import ui.util.hide
import ui.util.show

class CityFilterBottomSheet : BottomSheetBaseFragment(), FilterBottomSheet {

	var onFilterChangedListener: ((HashMap<String, List<String>>) -> Unit)? = null
	var onApplyListener: ((HashMap<String, List<String>>) -> Unit)? = null

	private var selectedCityCount: Int = 0
	private val pendingFilters: HashMap<String, List<String>> = hashMapOf()
	private val appliedFilters: HashMap<String, List<String>> = hashMapOf()

	override fun layoutResource(): Int = R.layout.fragment_bottom_sheet_city_filter

	override fun setupContentView(view: View) {
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetNonDim)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initViews()
	}

	private var filterItems: List<CheckboxFormContract> = listOf()
	private var formStates: List<FormComponentViewState> = arrayListOf()

	private fun initViews() {
		// Rebuilds pending from applied on each view creation, so edits left unapplied when the
		// sheet was closed do not carry over.
		pendingFilters.clear()
		pendingFilters.putAll(appliedFilters)

		requireView().findViewById<ImageView>(ViewIds.iv_close).setOnClickListener { onCancelClicked(it) }
		commitFilterFragments()
		// Uses the stored count because setSelectedCityCount may have run before the view existed,
		// when its label update found no view.
		updateCityCountLabel(selectedCityCount)
		requireView().findViewById<TextView>(ViewIds.tv_btn_action).setOnClickListener { onApplyClicked(it) }
	}

	private fun onCancelClicked(view: View) {
		dismiss()
	}


	private fun onApplyClicked(view: View) {
		applyFilters()
		dismiss()
    }

	/**
	 * Opens the sheet fully expanded, and skipCollapsed makes a downward drag hide it instead of
	 * stopping at the collapsed height.
	 */
	override fun expandSheet(dialog: BottomSheetDialog) {
		val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
		if (bottomSheet != null) {
			var behavior = BottomSheetBehavior.from(bottomSheet)
			behavior.state = BottomSheetBehavior.STATE_EXPANDED
			behavior.skipCollapsed = true
		}
	}

	// Adds one child fragment per filter item, restoring its previously applied values.
	private fun commitFilterFragments() {
		val fTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
		filterItems.forEach {
			// Only keys present in appliedFilters overwrite an item's selectedOptions; other items
			// keep their current options.
			appliedFilters[it.key]?.let { vaLues ->
				it.selectedOptions = vaLues
			}

			fTransaction.add(R.id.viewgroup_fragments, it as Fragment, (it as Fragment).tag)
		}
		fTransaction.commit()
	}


	fun setFormStates(formStates: List<FormComponentViewState>) {
		this.formStates = formStates
		// New form instances replace the old list but are only attached on the next initViews.
		filterItems = formStates.map { CheckboxFormContract.newInstance(it) }
	}

	override fun setFilterValues(key: String, values: List<String>) {
		showLoadingState()
		// Replaces any earlier list for the same key; an empty list is stored as is, not removed.
		pendingFilters[key] = values
		onFilterChangedListener?.invoke(pendingFilters)
	}


	fun setSelectedCityCount(selectedCityCount: Int) {
		this.selectedCityCount = selectedCityCount
		updateCityCountLabel(selectedCityCount)
	}

	private fun updateCityCountLabel(selectedCityCount: Int) {
		view?.findViewById<ProgressBar>(ViewIds.pb_btn_action)?.hide()
		// For example, 0 shows no_city_found and 12 formats show_number_cities with 12.
		if (selectedCityCount == 0) {
			view?.findViewById<TextView>(ViewIds.tv_btn_action)?.text = getString(R.string.no_city_found)
		} else {
			view?.findViewById<TextView>(ViewIds.tv_btn_action)?.text = getString(R.string.show_number_cities, selectedCityCount)
		}
	}

	private fun showLoadingState() {
		// requireView throws if this runs while no view exists.
		val progressBar: ProgressBar = requireView().findViewById(ViewIds.pb_btn_action)
		progressBar.show()
		requireView().findViewById<TextView>(ViewIds.tv_btn_action).text = ""
	}

	private fun applyFilters() {
		appliedFilters.clear()
		appliedFilters.putAll(pendingFilters)
		// The listener receives the live pendingFilters map itself, so later edits also change
		// what it holds.
		onApplyListener?.invoke(pendingFilters)

	}

	fun resetAppliedFilters() {
		// Leaves pendingFilters alone; it is rebuilt from the now empty applied map on the next
		// view creation.
		appliedFilters.clear()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object {
		fun newInstance(fm: FragmentManager, tag: String): CityFilterBottomSheet {
			// Returns the fragment already registered under the tag when it is a
			// CityFilterBottomSheet, so its maps and listeners are kept; otherwise returns a new,
			// empty sheet.
			val fragment = fm.findFragmentByTag(tag)
			return if (fragment != null && fragment is CityFilterBottomSheet)
				fragment
			else CityFilterBottomSheet()
		}
	}
}
