/*
 * Shows one profile question about domicile and records the user's chosen place as the answer for
 * the question's alias. The alias comes from the fragment arguments and is used both to request
 * the question text and as the key when saving the answer. The view model is shared with the host
 * activity, so questions, the empty-selection event and stored answers all pass through that one
 * instance. Tapping the field opens DomicileSearchActivity. A successful result fills the field
 * and sends the place id to the view model under the alias.
 */
package com.veldatix.android.presentation.ui.user.profileadditionalinfo.content

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.model.UserDomicileEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.hideKeyboard
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseFragment
import com.veldatix.android.presentation.ui.domicilesearch.DomicileSearchActivity
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.ProfileAdditionalInfoViewModel
import com.veldatix.design.widget.textfield.SESelectionField

class ProfileAdditionalInfoDomicileFragment : BaseFragment() {
    companion object {
        /**
         * The alias is stored under "EXTRA_ALIAS", the same key readAliasArgument reads back, so
         * both keys must stay identical.
         */
        fun newInstance(alias: String): ProfileAdditionalInfoDomicileFragment {
            val fragment = ProfileAdditionalInfoDomicileFragment()
            val bundle = Bundle()
            bundle.putString("EXTRA_ALIAS", alias)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This instance is scoped to the activity, so answers put here are seen by every fragment of
     * that activity that uses the same view model.
     */
    private val viewModel: ProfileAdditionalInfoViewModel by activityViewModels()

    /**
     * The alias stays at its initial value if the argument is absent, and onActivityResult would
     * then save the answer under that value.
     */
    var alias: String = ""

    override fun layoutResource(): Int = R.layout.fragment_additional_info_domicile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The message is ignored; the field always shows the generic empty-selection text.
     */
    private fun showEmptySelection(message: Any?) {
        val field = view?.findViewById<SESelectionField>(ViewIds.domicileField)
        field?.showError(getString(R.string.general_selection_empty))
    }

    private fun observeViewModel() {
        viewModel.domicileEmptyEvent.observe(viewLifecycleOwner, Observer {
            showEmptySelection(it)
        })

        viewModel.domicileQuestionLiveData.nonNullObserve(viewLifecycleOwner) {
            view?.findViewById<TextView?>(ViewIds.titleText)?.text = it.title
            view?.findViewById<TextView?>(ViewIds.questionText)?.text = it.question
        }
    }

    private fun readAliasArgument() {
        // Without the argument, no question is requested and the title and question texts stay
        // unset.
        arguments?.getString("EXTRA_ALIAS")?.let {
            this.alias = it
            viewModel.getQuestion(it)
        }
    }

    private fun applyDomicile(domicile: UserDomicileEntity) {
        view?.findViewById<SESelectionField?>(ViewIds.domicileField)?.setEditText(domicile.name)
        view?.findViewById<SESelectionField?>(ViewIds.domicileField)?.clearFocus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled search, leaves the field and the answers
        // unchanged.
        if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            hideKeyboard()
            data?.extras?.let {
                // A missing name or id falls back to an empty string, so the entity can still be
                // built.
                val name = it.getString(DomicileSearchActivity.EXTRA_DOMICILE_NAME) ?: ""
                val placeId = it.getString(DomicileSearchActivity.EXTRA_DOMICILE_ID) ?: ""
                val domicile = UserDomicileEntity(name, placeId)
                applyDomicile(domicile)
                viewModel.putAnswer(alias, domicile.placeId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are set up before readAliasArgument requests the question, so its result
        // arrives on an already-registered observer.
        setupClickListener()
        observeViewModel()
        readAliasArgument()
    }

    private fun setupClickListener() {
        view?.findViewById<SESelectionField?>(ViewIds.domicileField)?.setEditTextClickedListener {
            DomicileSearchActivity.start(this)
        }
    }

}
