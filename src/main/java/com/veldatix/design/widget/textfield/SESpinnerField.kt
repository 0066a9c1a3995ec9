/*
 * Wraps a titled text input as a pick-from-list field: tapping the input opens a bottom sheet
 * built from the items' toString values. The chosen string is mapped back to an item, written into
 * the input and passed to the item callback. setData must be called before a tap does anything,
 * because the items feed the sheet and the activity supplies the fragment manager. Showing and
 * matching both rely on each item's toString, so when two items have equal strings, the first one
 * wins.
 */
package com.veldatix.design.widget.textfield

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.veldatix.design.widget.bottomsheet.BottomSheetSelectionFragment
import ui.util.toStringList
import res.IdRes
import res.LayoutRes
import res.Styleable

class SESpinnerField<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTextField(context, attrs, defStyleAttr) {

    private var onItemSelected: ((T) -> Unit)? = null
    private var items: List<T>? = null
    var selectedItem: T? = null
        private set
    private var activity: FragmentActivity? = null
    private val viewCache = mutableMapOf<Int, View?>()

    private var sheetTitle = ""

    /**
     * The sheet is built on first access, which setupListeners triggers during init, so it takes
     * sheetTitle as it is at that moment.
     */
    private val bottomSheetLazy = lazy {
        BottomSheetSelectionFragment(sheetTitle).apply {
            setSelectionListener { text ->
                findItemByText(text)?.let { item ->
                    onItemSelected?.invoke(item)
                }
            }
        }
    }

    private val mBottomSheet: BottomSheetSelectionFragment
        get() = bottomSheetLazy.value


    init {
        setupLayout(attrs)
    }

    private fun setupLayout(attrs: AttributeSet?) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            LayoutRes.layout_spinner_field, this, true
        )
        // Views are bound before the styled attributes are read, because the attribute steps below
        // write into the inflated children.
        bindViews()
        context.obtainStyledAttributes(attrs, Styleable.SESpinnerField).apply {
            setIsMandatory(getBoolean(Styleable.SESpinnerField_isMandatory, false))
            setTitle(getString(Styleable.SESpinnerField_title) ?: "")
            getViewById<TextInputEditText>(IdRes.etInput)?.clearFocus()
            getViewById<TextInputEditText>(IdRes.etInput)?.hint = getString(Styleable.SESpinnerField_hint)
            // A missing textSize attribute falls back to style 1.
            getViewById<TextInputEditText>(IdRes.etInput)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSizeForStyle(getInt(Styleable.SESpinnerField_textSize, 1)))
            // Installs a watcher whose only effect is to clear the error on each text change.
            setOnTextChangeListener { }
            recycle()
        }
        setupListeners()
    }

    /**
     * Sets up listeners and accessibility properties for the spinner
     */
    fun setupListeners() {
        // The view needs an id from resources, because getResourceEntryName throws
        // Resources.NotFoundException otherwise; the entry name becomes the prefix of the content
        // descriptions.
        val idName = context.resources.getResourceEntryName(id)
        setContentDescription(idName)
        
        // Stores the matched item before updating the text, and calls the callback only when the
        // chosen string matches an item.
        mBottomSheet.setSelectionListener { text ->
            selectedItem = findItemByText(text)
            setEditText(text)
            selectedItem?.let { item ->
                onItemSelected?.invoke(item)
            }
        }
        getViewById<TextInputEditText>(IdRes.etInput)?.setOnClickListener { onSpinnerClicked(it) }
    }

    fun setContentDescription(identifier: String) {
        getViewById<TextView>(IdRes.tvTitle)?.contentDescription =
            "${identifier}_title"
        getViewById<TextInputLayout>(IdRes.tilInput)?.contentDescription =
            "${identifier}_input_til"
        getViewById<TextInputEditText>(IdRes.etInput)?.contentDescription =
            "${identifier}_input"
    }

    fun setData(activity: FragmentActivity, items: List<T>?) {
        this.items = items
        this.activity = activity
    }

    fun setOnItemSelected(listener: (T) -> Unit) {
        onItemSelected = listener
    }

    /**
     * Matches ignoring case, unlike findItemByText, so "apple" selects an item shown as "Apple".
     * It does not call the selection callback, and a null or unmatched value leaves the selection
     * unchanged.
     */
    fun setSelectedItem(value: String?) {
        value?.let { selectedValue ->
            items?.firstOrNull { item ->
                item.toString().equals(selectedValue, ignoreCase = true)
            }?.let { item ->
                selectedItem = item
                setEditText(item.toString())
            }
        }
    }

    fun findItemByText(text: String): T? {
        return items?.firstOrNull { it.toString() == text }
    }

    private fun onSpinnerClicked(view: View) {
        // indexOf returns -1 when nothing is selected, and that value is passed on as the sheet's
        // current position.
        items?.let { items ->
            mBottomSheet.setOptions(items.toStringList(), items.indexOf(selectedItem))
        }
        // Without an activity from setData, the sheet is never shown.
        activity?.let { mBottomSheet.show(it.supportFragmentManager, "SESpinnerField") }
    }

    private fun setEditText(s: String) {
        clearError()
        // Removing the key listener keeps the keyboard from editing the chosen text.
        getViewById<TextInputEditText>(IdRes.etInput)?.keyListener = null
        getViewById<TextInputEditText>(IdRes.etInput)?.setText(s)
    }

    private fun setOnTextChangeListener(listener: (String) -> Unit) {
        getViewById<TextInputEditText>(IdRes.etInput)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                clearError()
                listener(s.toString())
            }
        })
    }

    // Looks up a child view by id, caching the result
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> getViewById(id: Int): T? {
        var view = viewCache[id]
        // Only views that are found get cached, so a missing id is searched again on each call; a
        // view of another type comes back as null from the safe cast.
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as? T
    }
}
