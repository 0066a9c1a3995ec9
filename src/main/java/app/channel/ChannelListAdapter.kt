package app.channel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ItemChatBinding
import app.chat3.ChatChannel
import com.veldatix.chatlibrary.SweetChat
import com.veldatix.chatlibrary.utils.SessionPreferences

class ChannelListAdapter(private val context: Context) :RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private var channelListener: OnChannelActionListener? = null
    private var longClickListener: OnChannelLongClickListener? = null
    private var unreadCountListener: OnUnreadCountListener? = null
    private var channels: MutableList<ChatChannel> = ArrayList()
    private var channelName: String? = null
    private var channelCoverUrl: String? = null

    /**
     * While the stored id is blank, the getter re-reads it from the session, so an id saved after
     * construction is picked up on first use.
     */
    var userId = SessionPreferences.getUserId(context)
        get() {
            if(field.isBlank()){
                field = SessionPreferences.getUserId(context)
            }
            return field
        }
    fun setUnreadCountListener(listener: OnUnreadCountListener) {
        unreadCountListener = listener
    }
    fun setChannelListener(listener: OnChannelActionListener) {
        channelListener = listener
    }
    fun setLongClickListener(listener: OnChannelLongClickListener) {
        longClickListener = listener
    }
    @SuppressLint("NotifyDataSetChanged")
    fun addChannel(channel: ChatChannel) {
        channels.add(channel)
        notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setChannels(channelList: MutableList<ChatChannel>) {
        // Keeps the caller's list itself, not a copy; the unread total is recomputed before the
        // rows are redrawn.
        channels = channelList
        notifyUnreadCount()
        notifyDataSetChanged()
    }
    fun loadChannels() {
        // Channels are stored per user under the user id plus a fixed suffix; for example, user id
        // "u1" gives the key "u1channel_list".
        channels = SweetChat.getChatClient().getCachedGroups(context, userId + "channel_list")
        // An empty load reports error code 666 instead of refreshing the rows.
        if (channels.size == 0) {
            unreadCountListener?.onErrorCode(666)
        } else {
            notifyDataSetChanged()
        }
    }
    /**
     * Saves are serialized on this adapter instance.
     */
    @Synchronized
    fun saveChannels() {
        SweetChat.getChatClient().saveGroups(context, userId + "channel_list", channels)
    }
    fun moveChannelToTop(channel: ChatChannel) {
        // A channel with the same id is replaced at the top by the passed object. The return exits
        // moveChannelToTop, so iteration stops right after the list is modified.
        channels.indices.forEach { i ->
            if (channels[i].id == channel.id) {
                channels.remove(channels[i])
                channels.add(0, channel)
                notifyDataSetChanged()
                return
            }
        }
        // Reached only for a channel not already listed. The listener fires only when both
        // channelName and channelCoverUrl are non-null.
        channels.add(0, channel)
        notifyDataSetChanged()
        val name = channelName
        val coverUrl = channelCoverUrl
        if (name != null && coverUrl != null) {
            channelListener?.onChannelSelected(channel, name, coverUrl, true)
        }
    }
    /**
     * Sums unreadCount over all channels; an empty list reports 0.
     */
    fun notifyUnreadCount() {
        var unreadCount = 0
        for (i in channels.indices) {
            unreadCount += channels[i].unreadCount
        }
        unreadCountListener?.onUnreadCountChanged(unreadCount)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val channelListItem = holder as ChannelViewHolder
        channelListItem.bind(
            context, channels[position], channelListener, longClickListener,userId
        )
        // Every bind recomputes and reports the total unread count.
        notifyUnreadCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemChatBinding = ItemChatBinding.inflateIntoGroup(inflater, parent, false)
        return ChannelViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return channels.size
    }



    interface OnChannelActionListener {
        fun onChannelSelected(
            channel: ChatChannel?, name: String, coverUrl: String, isMoved: Boolean
        )
    }

    interface OnChannelLongClickListener {
        fun onChannelLongClicked(channel: ChatChannel?)
    }

    interface OnUnreadCountListener {
        fun onUnreadCountChanged(unreadCount: Int)
        fun onErrorCode(code: Int)
    }

    companion object

}
