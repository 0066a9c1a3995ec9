package app.checkboxform

import app.form.CheckboxFilterFragment
import com.veldatix.android.presentation.widget.form.FormComponentViewState
import java.util.ArrayList

/**
 * One filter of the city filter sheet: its key and the option keys chosen for it.
 */
interface CheckboxFormContract {
    var key: String
    var selectedOptions: List<String>

    companion object {
        fun newInstance(state: FormComponentViewState): CheckboxFormContract =
            CheckboxFilterFragment.newInstance(state.key, state.title, ArrayList(state.options))
    }
}
