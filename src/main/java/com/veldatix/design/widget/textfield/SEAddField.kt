/*
 * Compound row that inflates its add-field layout into itself, sets the title from the SEADDField
 * styled attribute, and lets callers attach a click action to the container view. Child views are
 * fetched through an id-to-view cache that is filled on the first successful lookup.
 */
package com.veldatix.design.widget.textfield

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import res.IdRes
import res.LayoutRes
import res.Styleable

class SEAddField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val views: MutableMap<Int, View> = mutableMapOf()

    init {
        setupLayout(attrs)
    }

    private fun setupLayout(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(LayoutRes.addField, this, true)

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, Styleable.SEADDField)
        val titleTextView = findCachedView(IdRes.addFieldTitle) as TextView
        titleTextView.text = typedArray.getString(Styleable.SEADDField_title)
        typedArray.recycle()
    }

    fun setAddFieldClickListener(listener: () -> Unit) {
        val addField = findCachedView(IdRes.addFieldContainer) as RelativeLayout
        // Each call replaces the container's previous click listener, and the lambda is wrapped so
        // it ignores which view was clicked.
        addField.setOnClickListener { listener.invoke() }
    }

    private fun findCachedView(id: Int): View? =
        views[id] ?: findViewById<View>(id)?.also {
            views[id] = it
        }
}
