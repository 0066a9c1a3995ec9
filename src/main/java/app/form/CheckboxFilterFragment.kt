/*
 * Shows a titled list of checkbox options inside a filter bottom sheet and reports each selection
 * change back to it. A caller builds the fragment through newInstance, which stores the key, title
 * and options in the arguments. Once the view exists, setupList reads them, preselects the options
 * whose keys are in selectedOptions and binds a CheckboxAdapter. Every change the adapter reports
 * is forwarded to the parent FilterBottomSheet together with this fragment's key.
 */
package app.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.checkboxform.CheckboxFormContract
import app.city3.FilterBottomSheet
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.widget.form.checkbox.adapter.CheckboxAdapter
import com.veldatix.android.presentation.widget.form.checkbox.adapter.OptionViewState

class CheckboxFilterFragment: Fragment(), CheckboxFormContract {

    private lateinit var adapter: CheckboxAdapter
    /**
     * Stays null until setupList reads the arguments, and a null value leaves the preselection map
     * empty.
     */
    private var options: ArrayList<OptionViewState>? = null
    override var key: String = ""
    /**
     * This is read only once, when the view is created, so it has to be set before then to
     * preselect options.
     */
    override var selectedOptions: List<String> = listOf()


    // Maps each selected option key to its option state
    private fun buildOptionMap(): HashMap<String, OptionViewState> {
        val map = hashMapOf<String, OptionViewState>()
        // Keys without a matching option are dropped: selected [a, z] with options a and b gives
        // {a → option a}. If two options share a key, the later one wins.
        selectedOptions.forEach { item ->
            options?.forEach {
                if (it.key == item) {
                    map[item] = it
                }
            }
        }
        return map
    }


    // Reads title, options and key from the arguments and binds the option list
    private fun setupList() {
        // The arguments are read before the adapter is built because buildOptionMap needs options
        // to be filled.
        arguments?.let {
            requireView().findViewById<TextView>(ViewIds.titleText).text = it.getString(KEY_TYPE_FILTER)
            options = it.getParcelableArrayList<OptionViewState>(KEY_DATA)
            key = it.getString(KEY_KEY, null)
        }

        adapter = CheckboxAdapter(buildOptionMap(), object: CheckboxAdapter.SelectionListener {
            override fun onSelectionChanged(selectedOptions: List<String>) {
                // The parent fragment must be a FilterBottomSheet, or this cast throws when a
                // selection changes.
                val hostCallback = parentFragment as FilterBottomSheet
                hostCallback.setFilterValues(key, selectedOptions)
            }
        })
        requireView().findViewById<RecyclerView>(ViewIds.optionList).adapter = adapter
        requireView().findViewById<RecyclerView>(ViewIds.optionList).setHasFixedSize(true)

        adapter.submitList(options)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View.inflate(context, R.layout.fragment_checkbox_form, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val KEY_KEY = "key"
        private const val KEY_TYPE_FILTER = "title"
        private const val KEY_DATA = "data"

        /**
         * Packs the key, title and options into the arguments so that setupList can read them back
         * under the same constants.
         */
        fun newInstance(
            key: String,
            title: String,
            data: java.util.ArrayList<OptionViewState>
        ): CheckboxFilterFragment {
            return CheckboxFilterFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_KEY, key)
                    putString(KEY_TYPE_FILTER, title)
                    putParcelableArrayList(KEY_DATA, data)
                }
            }
        }
    }
}
