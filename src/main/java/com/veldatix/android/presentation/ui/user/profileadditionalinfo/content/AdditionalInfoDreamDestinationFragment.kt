/*
 * Shows one free-text question for the alias passed in the arguments, and writes the typed answer
 * into a view model shared across the host activity. At creation the fragment reads the alias,
 * subscribes to three view-model streams and then asks for the question text. The view model
 * drives the rest: a check event makes the fragment submit the trimmed field text under the alias,
 * and an empty event shows an error on the field.
 */
package com.veldatix.android.presentation.ui.user.profileadditionalinfo.content

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseFragment
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.ProfileAdditionalInfoViewModel
import com.veldatix.design.widget.textfield.SETextField
import app.widget.styles.ViewIds

class AdditionalInfoDreamDestinationFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity read and write the same
     * answers.
     */
    private val viewModel by activityViewModels<ProfileAdditionalInfoViewModel>()

    /**
     * Stays empty if the arguments hold no alias, and then the question is never requested.
     */
    private var alias: String = ""

    override fun layoutResource(): Int = R.layout.fragment_additional_info_dream_preference

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Observers
        observeViewModel()

        setFromArguments()
    }

    private fun observeViewModel() {
        // The field is looked up on each event rather than kept, so a recreated view is always
        // read.
        viewModel.destinationCheckEvent.observe(viewLifecycleOwner) {
            val textField = requireView().findViewById<SETextField>(ViewIds.dreamDestinationField)
            viewModel.putAnswer(alias, textField.editText.trim().toString())
        }

        viewModel.destinationEmptyEvent.observe(viewLifecycleOwner) {
            // The nullable view lookup makes an empty event that arrives without a view do
            // nothing.
            val textField = view?.findViewById<SETextField>(ViewIds.dreamDestinationField)
            textField?.apply {
                val message = getString(R.string.dream_destination_empty_error_message)
                showError(message)
            }
        }

        viewModel.destinationQuestionLiveData.nonNullObserve(viewLifecycleOwner) { state ->
            requireView().findViewById<TextView>(ViewIds.titleText)?.apply {
                text = state.title
            }

            requireView().findViewById<TextView>(ViewIds.dreamQuestionText)?.apply {
                text = state.question
            }
        }
    }

    private fun setFromArguments() {
        // The key must match the one written in newInstance.
        val screenAlias = arguments?.getString("EXTRA_ALIAS")
        if (screenAlias != null) {
            alias = screenAlias
            viewModel.getQuestion(alias)
        }
    }

    companion object {
        fun newInstance(alias: String) : AdditionalInfoDreamDestinationFragment {
            val bundle = Bundle()
            val fragment = AdditionalInfoDreamDestinationFragment()
            bundle.putString("EXTRA_ALIAS", alias)
            fragment.arguments = bundle
            return fragment
        }
    }

}
