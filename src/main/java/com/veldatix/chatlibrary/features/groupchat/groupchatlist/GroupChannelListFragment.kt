/*
 * Wires a channel adapter into a recycler with pull-to-refresh and has the adapter load its stored
 * rooms. It then fetches up to 100 rooms from the chat client on every resume and every pull.
 * onResume sets a message handler on the shared chat client that reorders the list and recounts
 * unread messages, and onPause calls connect on that client again. Server results replace the
 * adapter's list and are then saved through the adapter.
 */
package com.veldatix.chatlibrary.features.groupchat.groupchatlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.channel.ChannelListAdapter
import app.chat3.ChatChannel
import callbacks.GroupChannelListHandler
import com.veldatix.chatlibrary.R
import com.veldatix.chatlibrary.SweetChat
import com.veldatix.chatlibrary.features.groupchat.SweetChatActivity
import com.veldatix.chatlibrary.model.ChatMessage
import handler.GroupChannelHandler
import logging.Logger

/**
 * The chat tab's room list: the cached rooms first, then the rooms from the chat server. While it
 * shows, new messages move their room to the top instead of raising a notification.
 */
class GroupChannelListFragment : Fragment() {

    interface OnCountChangedListener {
        fun onChatUnreadChanged(count: Int)
    }

    private var adapter: ChannelListAdapter? = null
    private var refreshLayout: SwipeRefreshLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.chat_channel_list, container, false)
        val channelAdapter = ChannelListAdapter(requireContext())
        channelAdapter.setChannelListener(object : ChannelListAdapter.OnChannelActionListener {
            override fun onChannelSelected(channel: ChatChannel?, name: String, coverUrl: String, isMoved: Boolean) {
                val activity = activity ?: return
                // A null channel is ignored; a picked room opens SweetChatActivity with its id and
                // the fixed arguments TYPE_PHONE and chat_list.
                channel?.let { SweetChatActivity.start(activity, it.id, "TYPE_PHONE", "chat_list") }
            }
        })
        channelAdapter.setUnreadCountListener(object : ChannelListAdapter.OnUnreadCountListener {
            // The count reaches the host only when the activity implements OnCountChangedListener;
            // under any other host it is dropped.
            override fun onUnreadCountChanged(unreadCount: Int) {
                (activity as? OnCountChangedListener)?.onChatUnreadChanged(unreadCount)
            }

            // The error code is only logged; nothing else in the fragment reacts to it.
            override fun onErrorCode(code: Int) {
                Logger.log("No cached chat rooms ($code)")
            }
        })
        view.findViewById<RecyclerView>(R.id.channel_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = channelAdapter
        }
        refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.channel_refresh).apply {
            setOnRefreshListener { loadChannels() }
        }
        adapter = channelAdapter
        channelAdapter.loadChannels()
        return view
    }

    override fun onResume() {
        super.onResume()
        // A new handler object is set on each resume, and each received message triggers a reorder
        // and an unread recount on the adapter.
        SweetChat.getChatClient().setHandler(object : GroupChannelHandler() {
            override fun onMessageReceived(group: ChatChannel, chatMessage: ChatMessage) {
                adapter?.moveChannelToTop(group)
                adapter?.notifyUnreadCount()
            }
        })
        // On first show this fetch follows onCreateView's cached load, so a successful server
        // result replaces the cached rooms.
        loadChannels()
    }

    override fun onPause() {
        super.onPause()
        // Gives the realtime events back to the notifications while the list is hidden.
        SweetChat.getChatClient().connect()
    }

    private fun loadChannels() {
        // Asks for the first PAGE_SIZE rooms with no filter; rooms beyond that count are not
        // requested here.
        SweetChat.getChatClient().loadGroupsWithFilter(PAGE_SIZE, null, object : GroupChannelListHandler {
            override fun onSuccess(groups: List<ChatChannel>) {
                // Both callbacks clear the refresh spinner, so a failed pull does not leave it
                // spinning.
                refreshLayout?.isRefreshing = false
                adapter?.setChannels(groups.toMutableList())
                adapter?.saveChannels()
            }

            override fun onError(e: Exception) {
                refreshLayout?.isRefreshing = false
                Logger.logThrowable(e)
            }
        })
    }

    companion object {
        private const val PAGE_SIZE = 100
    }
}
