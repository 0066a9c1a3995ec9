package com.veldatix.android.presentation.ui.auth.signup.content

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.auth.ui.WelcomeFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.veldatix.android.R
import com.veldatix.android.presentation.ui.auth.signup.SignUpViewModel
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import app.gender.GenderAdapter
import app.widget.styles.ViewIds

/**
 * Gender Selection Sign-Up Fragment
 *
 * Fragment for selecting user gender during the signup flow.
 *
 * ## Hint Label Handling
 *
 * When [SignUpViewModel.genderEmptyEvent] fires, a hint label is shown.
 * The hint is hidden once a selection is made.
 *
 * @see WelcomeFragment which provides trackFunnel() method
 * @see SignUpViewModel for signup state
 * @see GenderAdapter for FlexboxLayout specification list
 */
class SignUpGenderFragment : WelcomeFragment() {

    /** Shared ViewModel for signup state and step management. */
    private val viewModel: SignUpViewModel by activityViewModels()

    /** Adapter for gender/specification selection grid. */
    private var adapter: GenderAdapter? = null

    override fun layoutResource(): Int = R.layout.fragment_signup_gender

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    override fun trackFunnel(funnel: String, authType: AuthType) {
        // Reports the opening of the gender page with the current funnel and auth type.
        SEAnalytics.instance.openRegistrationGenderPage(funnel, authType)
    }

    /** Configures UI components (specification grid). */
    private fun setupViews() {
        setupGenderList()
    }

    /**
     * Initializes the gender selection grid.
     *
     * Uses FlexboxLayoutManager for a tag-like appearance. Pre-selects
     * the previously chosen gender if one is already stored.
     */
    private fun setupGenderList() {
        val layoutManager = FlexboxLayoutManager(activity).apply {
            setFlexDirection(0)
            setJustifyContent(0)
        }
        requireView().findViewById<RecyclerView>(ViewIds.SIGNUP_GENDER_RV).layoutManager = layoutManager

        // The grid follows the order of the resource array.
        val items = resources.getStringArray(R.array.specified_gender).toList()
        // The listener reads the adapter field, which is assigned before the adapter is attached
        // to the list.
        adapter = GenderAdapter(items, object : GenderAdapter.OnGenderSelectedListener {
            override fun onGenderSelected() {
                // A null adapter or no selection stores an empty gender.
                val updatedGender = adapter?.getSelectedGender() ?: ""
                viewModel.setGender(updatedGender)
                // The hint is hidden on every selection, even if it is not showing.
                requireView().findViewById<TextView>(ViewIds.HINT_LABEL)?.gone()
            }
        })
        requireView().findViewById<RecyclerView>(ViewIds.SIGNUP_GENDER_RV)?.adapter = adapter
        //pre select if we come U-turn
        if (viewModel.signUpParam.gender.isNotEmpty()) {
            adapter?.selectGender(viewModel.signUpParam.gender)
        }
    }

    /**
     * Subscribes to [SignUpViewModel] events.
     */
    private fun observeViewModel() {
        viewModel.run {
            // Bound to viewLifecycleOwner, so the hint observer does not outlive the view.
            genderEmptyEvent.observe(viewLifecycleOwner, ::showHintLabel)
        }
    }

    /** Displays hint label indicating selection is required. */
    private fun showHintLabel(state: Any?) {
        // The hint stays visible until the next selection hides it.
        requireView().findViewById<TextView>(ViewIds.HINT_LABEL)?.visible()
    }

    companion object {
        /**
         * Factory method to create a new instance.
         *
         * @return A new [SignUpGenderFragment] instance
         */
        fun newInstance(): SignUpGenderFragment = SignUpGenderFragment()
    }
}
