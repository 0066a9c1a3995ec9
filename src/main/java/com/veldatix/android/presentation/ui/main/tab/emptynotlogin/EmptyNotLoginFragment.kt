/*
 * Shows a sign-in prompt with a configurable title and subtitle, whose two buttons both open the
 * welcome screen for a result. The title and subtitle are read from XML attributes in onInflate,
 * which runs before the view exists. setupViews then copies them into the text views once
 * onViewCreated fires. Values assigned in code before the view is created override the XML ones
 * the same way.
 */
package com.veldatix.android.presentation.ui.main.tab.emptynotlogin

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import app.widget.styles.StyleableAttrs
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.setLightStatusBar
import com.veldatix.android.core.ui.BaseFragment
import com.veldatix.android.presentation.ui.auth.welcome.WelcomeActivity

class EmptyNotLoginFragment : BaseFragment() {
    /**
     * Interpolated after "home_" to build the funnel value passed to the welcome screen.
     */
    private val source: String = ""

    /**
     * Optional configuration
     */
    var title: String = ""
    var subtitle: String = ""

    override fun layoutResource(): Int = R.layout.fragment_not_login

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)

        val typeArray = context.obtainStyledAttributes(attrs, StyleableAttrs.EmptyNotLoginFragment)
        // Index 1 of the styleable holds the title and index 0 the subtitle. An absent attribute
        // returns null, which falls back to empty text.
        this.title = typeArray.getString(1) ?: ""
        this.subtitle = typeArray.getString(0) ?: ""
        // Recycled after both reads, since the TypedArray cannot be read once it is returned to
        // the pool.
        typeArray.recycle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onInflate, so the views get the XML-supplied values or any values set in code
        // since.
        setupViews()
    }

    // Setup views
    private fun setupViews() {
        /**
         * Status Bar
         */
        activity?.setLightStatusBar()

        /**
         * Title
         */
        view?.findViewById<TextView>(ViewIds.tv_title)?.apply {
            text = title
        }

        /**
         * Subtitle
         */
        view?.findViewById<TextView>(ViewIds.tv_subtitle)?.apply {
            text = subtitle
        }

        // Both actions open the welcome screen
        view?.findViewById<TextView>(ViewIds.btn_action)?.apply {
            setOnClickListener {
                activity?.let {
                    // Starts the welcome screen for a result and leaves the back stack as it is.
                    WelcomeActivity.start(
                        activity = it,
                        funnel = "home_$source",
                        clear = false,
                        needResult = true
                    )
                }
            }
        }

        view?.findViewById<TextView>(ViewIds.btn_secondary_action)?.apply {
            setOnClickListener {
                activity?.let {
                    // Same call as the primary button, so both actions lead to the same flow.
                    WelcomeActivity.start(
                        activity = it,
                        funnel = "home_$source",
                        clear = false,
                        needResult = true
                    )
                }
            }
        }
    }

    /**
     * Lifecycle
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
