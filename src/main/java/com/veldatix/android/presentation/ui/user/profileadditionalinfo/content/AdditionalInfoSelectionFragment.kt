/*
 * Shows one multiple-choice question and records the picked option in the view model shared across
 * the host activity. The alias from the arguments decides which of three question and empty-event
 * streams is observed. It also keys every answer written back. Each question update fills the
 * title, the question and the option list, and then reapplies the remembered selection. A click
 * hides the error and stores the option id. For "text" options it also opens the activity's bottom
 * sheet. The clicked position survives recreation through the saved instance state.
 */
package com.veldatix.android.presentation.ui.user.profileadditionalinfo.content

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseFragment
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.ProfileAdditionalInfoActivity
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.ProfileAdditionalInfoViewModel
import com.veldatix.android.presentation.ui.user.profileadditionalinfo.viewparam.ProfileAdditionalInfoEnum
import app.decor.VerticalSpacingDecoration
import app.widget.styles.ViewIds
import app.model.IconChoice
import app.model.ProfileAdditionalInfoQuestionEntity
import app.selection.SelectionAdapter

class AdditionalInfoSelectionFragment : BaseFragment(), SelectionAdapter.OnItemClickListener {

    companion object {
        fun newInstance(alias: String): AdditionalInfoSelectionFragment {
            val bundle = Bundle()
            val fragment = AdditionalInfoSelectionFragment()
            bundle.putString("EXTRA_ALIAS", alias)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in setupRecyclerView, so onItemClick relies on the view having been created first.
     */
    private lateinit var mActivity: ProfileAdditionalInfoActivity
    /**
     * Lazy, so the adapter and its click callback to this fragment are built only on first use.
     */
    private val mSelectionAdapter: SelectionAdapter by lazy { SelectionAdapter(this) }

    private val viewModel by activityViewModels<ProfileAdditionalInfoViewModel>()
    /**
     * -1 marks no selection. It is the value used on a fresh instance.
     */
    private var selectedPosition = -1

    // States
    private var alias: String = ""

    override fun layoutResource(): Int = R.layout.fragment_additional_info_selection

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        restoreState(savedInstanceState)
    }

    private fun setupRecyclerView() {
        // The cast fails with ClassCastException if the host is any other activity.
        mActivity = (activity ?: throw IllegalStateException("Fragment not attached"))
                as ProfileAdditionalInfoActivity

        val layoutManager =
            LinearLayoutManager(activity ?: throw IllegalStateException("Fragment not attached"), LinearLayoutManager.VERTICAL, false)

        requireView().findViewById<RecyclerView>(ViewIds.selectionList)?.apply {
            addItemDecoration(
                VerticalSpacingDecoration(
                    this@AdditionalInfoSelectionFragment.activity
                        ?: throw IllegalStateException("Fragment not attached")
                )
            )
            this.layoutManager = layoutManager
            adapter = mSelectionAdapter
        }
    }

    /**
     * With no saved state the field keeps its current value, -1 on a new instance. With saved
     * state the saved value wins, then the argument value, then -1. newInstance writes only
     * EXTRA_ALIAS, so for those instances the argument fallback yields -1.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        // The saved position falls back to the one passed in the arguments
        selectedPosition = savedInstanceState?.let { bundle ->
            bundle.getInt(
                "EXTRA_SELECTED_POSITION",
                arguments?.getInt("EXTRA_SELECTED_POSITION", -1) ?: -1
            )
        } ?: selectedPosition

        this.alias = arguments?.getString("EXTRA_ALIAS") ?: ""

        // Observers are registered before the question is requested. An alias outside the three
        // known ones registers none, so nothing is rendered.
        observeSelectionType(alias)

        viewModel.getQuestion(alias)
    }

    private fun observeSelectionType(type: String) {
        when (type) {
            ProfileAdditionalInfoEnum.RELATIONSHIP.alias -> {
                viewModel.relationshipEmptyEvent.observe(viewLifecycleOwner) {
                    revealErrorAndScroll()
                }
                viewModel.relationshipQuestionLiveData.nonNullObserve(viewLifecycleOwner) { renderState(it) }
            }
            ProfileAdditionalInfoEnum.FESTIVE.alias -> {
                viewModel.festiveEmptyEvent.observe(viewLifecycleOwner) {
                    revealErrorAndScroll()
                }
                viewModel.festiveQuestionLiveData.nonNullObserve(viewLifecycleOwner) { renderState(it) }
            }
            ProfileAdditionalInfoEnum.PHOTOSHOOT.alias -> {
                viewModel.photoshootEmptyEvent.observe(viewLifecycleOwner) {
                    revealErrorAndScroll()
                }
                viewModel.photoshootQuestionLiveData.nonNullObserve(viewLifecycleOwner) { renderState(it) }
            }
        }
    }

    private fun renderState(
        state: ProfileAdditionalInfoQuestionEntity
    ) {
        requireView().findViewById<TextView>(ViewIds.titleText)?.apply {
            text = state.title
        }

        requireView().findViewById<TextView>(ViewIds.selectionQuestionText)?.apply {
            text = state.question
        }

        // The selection is applied after the new list is submitted, so a refreshed question keeps
        // the clicked or restored position.
        mSelectionAdapter.submitList(state.options)

        mSelectionAdapter.selectPosition(selectedPosition)
    }

    /**
     * Shows the hidden error text and scrolls to the bottom of the screen, where the error becomes
     * visible.
     */
    private fun revealErrorAndScroll() {
        requireView().findViewById<TextView>(ViewIds.errorText)?.apply {
            this.visibility = View.VISIBLE
        }
        requireView().findViewById<ScrollView>(ViewIds.scrollView).apply {
            fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun onItemClick(position: Int, selectedItem: IconChoice) {
        requireView().findViewById<TextView>(ViewIds.errorText)?.apply {
            this.visibility = View.GONE
        }
        // Remembered so that renderState and onSaveInstanceState can reapply it after a refresh or
        // recreation.
        selectedPosition = position
        viewModel.putAnswer(
            alias,
            selectedItem.id.toString()
        )
        // Example: an option of type "text" sets an empty other answer for the alias and opens the
        // bottom sheet. Any other type removes the other answer, so switching away from a "text"
        // option clears it.
        when(selectedItem.type) {
            "text" -> {
                viewModel.putOtherAnswer(
                    alias,
                    ""
                )
                mActivity.showBottomSheet()
            }
            else -> {
                viewModel.removeOtherAnswer(
                    alias
                )
            }
        }
        // This call runs on every click, whatever the alias is.
        viewModel.photoshootFilledEvent.call()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so that the position is part of the state that gets saved.
        outState.putInt("EXTRA_SELECTED_POSITION", selectedPosition)
        super.onSaveInstanceState(outState)
    }
}
