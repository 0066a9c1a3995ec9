/*
 * Shows the chat tab and switches between the chat list container and a login prompt according to
 * events from TabChatViewModel. onViewCreated registers a SweetChat message callback, styles the
 * header and then subscribes to the view model's events. onResume asks the view model to re-check
 * the login every time the tab comes back, so the visible container follows the latest check.
 * pauseChatList and resumeChatList forward lifecycle calls to the nested chat list fragment.
 */
package com.veldatix.android.presentation.ui.main.tab.chat

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.veldatix.android.R
import com.veldatix.android.core.extension.setLightStatusBar
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.escapedetail.EscapeDetailActivity
import com.veldatix.android.presentation.util.ChatTokenUtils
import com.veldatix.chatlibrary.SweetChat
import com.veldatix.chatlibrary.features.groupchat.groupchatlist.GroupChannelListFragment
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.ViewUtils
import app.widget.styles.ViewIds

class TabChatFragment : BaseViewModelFragment<TabChatViewModel>() {

    override fun layoutResource(): Int = R.layout.fragment_main_tab_chat

    // Logged-in users see the chat list; everyone else sees the login prompt
    fun initObserver() {
        // Runs on every successful refresh for a logged-in user, so the chat token is registered
        // again on each resume.
        mViewModel.userTokenEvent.observe(viewLifecycleOwner) { result ->
            view?.findViewById<RelativeLayout>(ViewIds.chatContainer)?.visible()
            view?.findViewById<FrameLayout>(ViewIds.loginPromptContainer)?.gone()
            ChatTokenUtils.registerChatToken(result!!.token, "tab_chat")
        }
        mViewModel.loginRequiredEvent.observe(viewLifecycleOwner) {
            view?.findViewById<RelativeLayout>(ViewIds.chatContainer)?.gone()
            view?.findViewById<FrameLayout>(ViewIds.loginPromptContainer)?.visible()
        }
    }

    override fun onViewCreated(view: View, savedInstantState: Bundle?) {
        super.onViewCreated(view, savedInstantState)
        // The callback receives an order number and opens the detail screen; activity?.let skips
        // the launch when the fragment is not attached.
        SweetChat.observeMessages { orderNumber ->
            activity?.let { EscapeDetailActivity.launchFromApi(it, orderNumber, true) }
        }
        setupHeader()
        // Observers are bound to viewLifecycleOwner, so they are dropped with the view and
        // re-added when it is recreated.
        initObserver()
    }

    fun setupHeader() {
        activity?.setLightStatusBar()
        // The top padding equals the status bar height, so the header content starts below the
        // status bar.
        view?.findViewById<LinearLayout>(ViewIds.headerLayout)?.setPadding(0, ViewUtils.getStatusBarHeight(context), 0, 0)
        view?.findViewById<TextView>(ViewIds.headerTitle)?.setText(R.string.main_tab_chat)
    }

    override fun onResume() {
        super.onResume()
        // The status bar styling is applied again on each resume as well as at view creation.
        activity?.setLightStatusBar()
        mViewModel.refreshData()
    }

    fun pauseChatList() {
        (childFragmentManager.findFragmentById(R.id.fragment_chat_list) as? GroupChannelListFragment)?.onPause()
    }

    fun resumeChatList() {
        (childFragmentManager.findFragmentById(R.id.fragment_chat_list) as? GroupChannelListFragment)?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
