/*
 * Shows a group chat as a RecyclerView list of messages, each paired with an order that starts as
 * null and is filled in later. Rows come from a cached copy (refreshGroup), from a full reload
 * (loadMessages) or from pages of older messages (loadPreviousMessages), which share an isLoading
 * guard. getItemViewType picks one of eight row types from the message type and whether the
 * current user sent it. onBindViewHolder works out header and grouping flags from each row's
 * neighbour at position + 1. Messages whose timestamp is 0 or -1 count as local; their pending
 * state and cached image uri are kept in pendingRequests and imageUris until replaceMessage or
 * removeFailedMessage clears them.
 */
package com.veldatix.chatlibrary.features.groupchat.groupchatdetail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ImageMessageBinding
import app.chat.binding.LinkMessageBinding
import app.chat.binding.ListItemBinding
import app.chat.binding.MapCardBinding
import app.chat.binding.MapMessageBinding
import app.chat.binding.TextLinkMessageBinding
import app.chat.binding.TextMessageBinding
import app.chat.binding.UploadStatusBinding
import app.chat2.ChatMessageListener
import app.chat2.GroupLinkPreviewHolder
import app.chat2.GroupLocationHolder
import app.chat2.GroupMapMessageHolder
import app.chat2.LinkPreviewHolder
import app.chat2.MediaMessageViewHolder
import app.chat2.TextMessageViewHolder
import app.chat2.UserMessageViewHolder
import app.chat3.ChatChannel
import com.google.android.gms.maps.MapView
import com.veldatix.chatlibrary.R
import com.veldatix.chatlibrary.SweetChat
import callbacks.GroupLoadCallback
import callbacks.MessageHandler
import com.veldatix.chatlibrary.listeners.ChatOrderListener
import com.veldatix.chatlibrary.model.ChatMessage
import com.veldatix.chatlibrary.model.order.ChatOrder
import com.veldatix.chatlibrary.utils.ImageLoader
import com.veldatix.chatlibrary.utils.ChatDateFormatter
import com.veldatix.chatlibrary.utils.ChatNameUtils
import com.veldatix.chatlibrary.utils.SessionPreferences
import java.util.Hashtable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * mContext is used for preferences, strings, colours and inflating bindings, and is passed on to
 * every holder's bind.
 */
internal class GroupChatAdapter internal constructor(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until refreshGroup succeeds or a caller sets it. While it is null, loading does
     * nothing, save writes nothing and onBindViewHolder leaves rows unbound.
     */
    var chatGroup: ChatChannel? = null
    var order: ChatOrder? = null
    /**
     * Set to true only by a successful refreshGroup. After that, order rows are no longer
     * highlighted.
     */
    var isLoadComplete = false
    private var isRefreshing = false
    private var orderClickListener: ChatOrderListener? = null
    private var messageListener: ChatMessageListener? = null
    /**
     * Set only when a fetch actually starts on a non-null chatGroup, and cleared in that fetch's
     * onSuccess. While it is true, both loaders return at once.
     */
    private var isLoading = false
    /**
     * Index of the order row that matches the group, or -1 when none matches. It is recomputed
     * after each page from loadPreviousMessages.
     */
    var targetPosition: Int = -1
    /**
     * Index 0 is where addMessage inserts new rows, and loaded pages are appended at the end. The
     * second item of each pair is the row's order, cached here by OrderMessageViewHolder.
     */
    private val items: MutableList<Pair<ChatMessage, ChatOrder?>> = mutableListOf<Pair<ChatMessage, ChatOrder?>>()
    /**
     * The current user's id. It is the prefix of the cache key used by save and refreshGroup, and
     * the value that getItemViewType passes to decide whether a message was sent or received.
     */
    private val chatPrefix: String = SessionPreferences.getUserId(mContext)
    /**
     * Ids of local messages still in flight. Because this is a list, an id added twice needs two
     * removals, since remove drops only the first match.
     */
    private val pendingRequests = ArrayList<String?>()
    /**
     * Hashtable accepts no null keys or values, so callers force message.id non-null with !!.
     */
    private val imageUris = Hashtable<String, Uri>()
    /**
     * Titles of ORDER_DETAIL messages in the order they were added. Duplicates are kept.
     */
    private val orderCodes = ArrayList<String?>()

    /**
     * Every MapView inflated for a location row, sent or received, is collected here when its
     * holder is created.
     */
    private val mapViews = HashSet<MapView>()

    /**
     * Without a group, shows the connecting text instead of member status.
     */
    fun getStatusText() = chatGroup?.let { ChatNameUtils.getMemberStatusText(mContext, it, SessionPreferences.getUserId(mContext)) } ?: mContext.getString(R.string.progress_connecting)

    fun getImageUri(message: ChatMessage): Uri? {
        if(!message.isLocalMessage()){
            return null
        }else if(message.type != ChatMessage.Type.IMAGE){
            return null
        }else if(message.isRead){
            return "file://${message.caption}".toUri()

        }else {
            return imageUris[message.id]
        }
    }

    /**
     * A message counts as pending only if it is local, its type is MESSAGE, LOCATION or IMAGE, and
     * its id is in pendingRequests. ADMIN and ORDER_DETAIL messages are never pending.
     */
    fun ChatMessage.isPendingMessage(): Boolean {
        if (this.isLocalMessage()) {
            when (type) {
                ChatMessage.Type.MESSAGE, ChatMessage.Type.LOCATION, ChatMessage.Type.IMAGE -> {
                    val index = pendingRequests.indexOf(id)
                    return index >= 0
                }
                else -> {}
            }
        }

        return false
    }

    /**
     * A null receiver is never local. Otherwise a timestamp of exactly 0 or -1 marks the message
     * as local.
     */
    fun ChatMessage?.isLocalMessage(): Boolean {
        return this != null && (timestamp == 0L || timestamp == -1L)
    }

    fun setChatOrderListener(listener: ChatOrderListener) {
        orderClickListener = listener
    }

    fun setChatListener(listener: ChatMessageListener) {
        messageListener = listener
    }

    /**
     * Scans from the last index down to 0 and replaces the match nearest the end, keeping that
     * row's paired order. An empty list returns at once.
     */
    fun replaceMessage(message: ChatMessage) {
        var i = items.size - 1
        if (i < 0) {
            return
        }

        while (true) {
            val (message1, order) = items[i]

            // Text and location messages are matched by id; images also drop their cached local uri
            when {
                // This branch handles an incoming MESSAGE, an incoming LOCATION over an existing
                // MESSAGE, or any existing LOCATION. Combinations not covered here, such as an
                // incoming LOCATION against an existing IMAGE, are skipped even when the ids
                // match.
                message.type == ChatMessage.Type.MESSAGE ||
                        (message.type == ChatMessage.Type.LOCATION && message1.type == ChatMessage.Type.MESSAGE) ||
                        message1.type == ChatMessage.Type.LOCATION -> {
                    if (message1.id == message.id) {
                        items[i] = Pair(message, order)
                        notifyDataSetChanged()
                        return
                    }
                }
                message.type == ChatMessage.Type.IMAGE && message1.type == ChatMessage.Type.IMAGE -> {
                    if (message1.id == message.id) {
                        imageUris.remove(message.id!!)
                        items[i] = Pair(message, order)
                        notifyDataSetChanged()
                        return
                    }
                }
            }

            // The check runs before the decrement. With three items, indices 2, 1 and 0 are
            // checked, and the test at 0 then returns.
            if (i-- <= 0) {
                return
            }
        }
    }

    /**
     * Rebinds every row so that any row for this id can show its pending state.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addPendingRequest(requestId: String) {
        pendingRequests.add(requestId)
        notifyDataSetChanged()
    }

    /**
     * Works as an upsert by id. A new message goes to index 0, while an existing one is replaced
     * in place. Either way the paired order resets to null, so an order row fetches it again on
     * its next bind.
     */
    fun addMessage(message: ChatMessage) {
        val position = indexOfMessage(message)
        if (position == -1) {
            addOrderCode(message, 0)
            items.add(0, Pair(message, null))
        } else {
            addOrderCode(message, position)
            items[position] = Pair(message, null)
        }

        notifyDataSetChanged()
    }

    /**
     * Records the title of ORDER_DETAIL messages in orderCodes. All other types are ignored.
     */
    private fun addOrderCode(message: ChatMessage, position: Int) {

        if (message.type == ChatMessage.Type.ORDER_DETAIL) {
            message.title?.let { this.orderCodes.add(it) }
        }
    }

    /**
     * The id must not be null, because !! throws before the Hashtable put. getImageUri reads this
     * value back only for unread local images.
     */
    fun putImageUri(message: ChatMessage, uri: Uri) {
        imageUris.put(message.id!!, uri)
    }

    /**
     * Linear search for the first row with an equal id. Two null ids count as equal.
     */
    fun indexOfMessage(message: ChatMessage): Int{
        for(x in items.indices){
            if(items[x].first.id == message.id) return x
        }
        return -1
    }

    /**
     * A row matches if any one of the three values is equal. For example, a message whose
     * timestamp equals the given one matches even when its title differs. The first match is
     * returned as an index, or -1 when there is none.
     */
    fun findPositionOfOrder(timestamp: Long, fileSize: Long, orderCode: String): Int {
        val item = items.firstOrNull { outerItem ->
            val (message, _) = outerItem
            message.timestamp == timestamp || message.fileSize == fileSize || message.title == orderCode
        }

        // Rebinds all rows whether or not a match was found.
        notifyDataSetChanged()

        return if (item != null) items.indexOf(item) else -1
    }

    /**
     * Asks for every message before the oldest row, with count Int.MAX_VALUE. It returns
     * targetPosition as it stands when the call returns, and the fetch's onSuccess updates it.
     */
    fun load(): Int {
        loadPreviousMessages(Int.MAX_VALUE, null)
        return targetPosition
    }

    /**
     * Only non-moderators hide the group. Moderators leave it unchanged.
     */
    fun retryIfOffline() {
        if (!SessionPreferences.isModerator(mContext)) {
            chatGroup?.hide()
            notifyDataSetChanged()
        }
    }

    /**
     * Text and location rows are removed by id, so only that message's row goes.
     * Image rows stay in the list; only their pending state and cached uri are cleared.
     */
    fun removeFailedMessage(message: ChatMessage) {
        if (message.type == ChatMessage.Type.MESSAGE || message.type == ChatMessage.Type.LOCATION) {
            pendingRequests.remove(message.id)
            items.removeAll { pair -> pair.first.id == message.id }
        } else if (message.type == ChatMessage.Type.IMAGE) {
            pendingRequests.remove(message.id)
            // For images the row stays visible, so the rebind below redraws it as not pending and
            // without its local uri.
            imageUris.remove(message.id!!)
        }

        notifyDataSetChanged()
    }

    /**
     * The key is the user id plus the group id, the same key refreshGroup builds, so it reloads
     * what is saved here. Only the messages are saved; the paired orders are dropped.
     */
    fun save() {
        val group = chatGroup
        if (group != null) {
            val key = chatPrefix + group.id
            SweetChat.getChatClient().saveMessages(mContext, key, group, items.map { it.first })
        }
    }


    /**
     * On success the cached group replaces chatGroup and its title triggers loadOrderData. The
     * cached messages are then appended after any existing rows without clearing them, the load is
     * marked complete, the list rebinds and refresh runs last. On error only a rebind happens:
     * chatGroup stays as it was and refresh is not called.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshGroup(id: String, refresh: (() -> Unit)) {
        val groupKey = chatPrefix + id
        SweetChat.getChatClient().loadGroupChatCache(mContext, groupKey,
            object : GroupLoadCallback {
                override fun onSuccess(group: ChatChannel, messages: List<ChatMessage>) {
                    chatGroup = group
                    chatGroup?.title?.let { loadOrderData(it) }

                    messages.forEachIndexed { i, message -> addOrderCode(message, i) }
                    isLoadComplete = true
                    isRefreshing = false
                    items.addAll(messages.map { Pair(it, null) })
                    notifyDataSetChanged()
                    refresh()
                }

                override fun onError(e: Exception) {
                    notifyDataSetChanged()
                }
            }, id
        )
    }

    /**
     * Receives the raw page before the adapter copies it into items.
     */
    interface MessagesCallback {
        fun onMessagesLoaded(messages: List<ChatMessage>)
    }

    /**
     * Replaces the whole list with the fetched page. The callback runs first, so it sees items as
     * they were before the page is added. With no chatGroup nothing is fetched and isLoading stays
     * false.
     */
    fun loadMessages(count: Int, callback: MessagesCallback?) {
        if (isLoading) {
            return
        }
        isLoading = chatGroup != null
        chatGroup?.fetchMessages(count, object : MessageHandler {
            override fun onSuccess(messageList: List<ChatMessage>) {
                callback?.onMessagesLoaded(messageList)
                isLoading = false

                val array = messageList.toMutableList()
                items.clear()
                array.forEach { message ->
                    addOrderCode(message, items.lastIndex)
                    items.add(Pair(message, null))
                }
                notifyDataSetChanged()
            }
        })
    }

    /**
     * Fetches the order off the main thread in a new IO scope and delivers it to
     * orderClickListener on Main. A null result is ignored, and exceptions are only logged.
     */
    fun loadOrderData(orderCode: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = SweetChat.getChatClient().getChatOrder(orderCode)
                withContext(Dispatchers.Main) {
                    if (response != null) orderClickListener?.onOrderLoaded(response)
                }
            } catch (e: Exception) {
                Logger.logThrowable(e) //just log
            }
        }
    }

    /**
     * The cursor is updatedAt of the last row, or Long.MAX_VALUE when the list is empty, so the
     * first call asks for the newest count messages. Each page is appended after the existing
     * rows.
     */
    fun loadPreviousMessages(count: Int, callback: MessagesCallback?) {
        if (isLoading) {
            return
        }

        val timestamp = if (items.size > 0) {
            items[items.size - 1].first.updatedAt
        } else {
            java.lang.Long.MAX_VALUE
        }

        isLoading = chatGroup != null

        chatGroup?.fetchMessagesBefore(timestamp, count, object : MessageHandler {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(messageList: List<ChatMessage>) {
                callback?.onMessagesLoaded(messageList)
                isLoading = false

                messageList.forEach { message ->
                    addOrderCode(message, items.lastIndex)
                    items.add(Pair(message, null))
                }

                // Calculate target position for order
                val target = chatGroup?.createdAt ?: 0L
                val fileSize = chatGroup?.lastActivity ?: 0L
                val title = chatGroup?.title ?: ""
                targetPosition = findPositionOfOrder(target, fileSize, title)

                notifyDataSetChanged()
            }
        })
    }


    /**
     * Both branches give the same row types for ORDER_DETAIL and ADMIN. Any other message type
     * maps to -1, which onCreateViewHolder handles with its default sent-link layout.
     */
    override fun getItemViewType(position: Int): Int {
        val (message, _) = items[position]

        return if (message.isNotFromUser(chatPrefix)) {
            when (message.type) {
                ChatMessage.Type.LOCATION -> VIEW_LOCATION
                ChatMessage.Type.MESSAGE -> VIEW_MESSAGE
                ChatMessage.Type.IMAGE -> VIEW_IMAGE
                ChatMessage.Type.ORDER_DETAIL -> VIEW_ORDER
                ChatMessage.Type.ADMIN -> VIEW_TEXT
                else -> -1
            }
        } else when (message.type) {
            ChatMessage.Type.LOCATION -> VIEW_LOCATION_SENT
            ChatMessage.Type.MESSAGE -> VIEW_MESSAGE_SENT
            ChatMessage.Type.IMAGE -> VIEW_IMAGE_SENT
            ChatMessage.Type.ORDER_DETAIL -> VIEW_ORDER
            ChatMessage.Type.ADMIN -> VIEW_TEXT
            else -> -1
        }
    }

    /**
     * Each row type gets its own binding and holder. The two location types also register their
     * MapView in mapViews. Order holders capture orderClickListener when they are created, so a
     * later setChatOrderListener does not reach holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_MESSAGE_SENT -> {
                val binding = LinkMessageBinding.inflate(inflater, parent, false)
                LinkPreviewHolder(binding)
            }
            VIEW_MESSAGE -> {
                val binding = TextLinkMessageBinding.inflate(inflater, parent, false)
                GroupLinkPreviewHolder(binding)
            }
            VIEW_IMAGE_SENT -> {
                val binding = ImageMessageBinding.inflate(inflater, parent, false)
                MediaMessageViewHolder(binding)
            }
            VIEW_IMAGE -> {
                val binding = TextMessageBinding.inflate(inflater, parent, false)
                UserMessageViewHolder(binding)
            }
            VIEW_LOCATION_SENT -> {
                val binding = MapMessageBinding.inflate(inflater, parent, false)
                val holder = GroupMapMessageHolder(binding)
                mapViews.add(binding.mapView)
                holder
            }
            VIEW_LOCATION -> {
                val binding = MapCardBinding.inflate(inflater, parent, false)
                val holder = GroupLocationHolder(binding)
                mapViews.add(binding.mapView)
                holder
            }
            VIEW_TEXT -> {
                val binding = ListItemBinding.inflateIntoGroup(inflater, parent, false)
                TextMessageViewHolder(binding)
            }
            VIEW_ORDER -> {
                val binding = UploadStatusBinding.inflate(inflater, parent, false)
                OrderMessageViewHolder(binding, orderClickListener)
            }
            else -> {
                val binding = LinkMessageBinding.inflate(inflater, parent, false)
                LinkPreviewHolder(binding)
            }
        }
    }

    /**
     * Two ADMIN messages always count as the same sender. Otherwise both members must be present
     * with equal userId, so a message with a null member is never grouped.
     */
    fun ChatMessage?.isSameSender(otherMessage: ChatMessage?): Boolean {
        if (this == null || otherMessage == null) return false
        if (type == ChatMessage.Type.ADMIN && otherMessage.type == ChatMessage.Type.ADMIN) return true

        val member = member
        val otherMember = otherMessage.member
        return member != null && otherMember != null && member.userId == otherMember.userId
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each row is compared with the row at position + 1. For rows A and B on Tuesday and C on
     * Monday: A shows no header and is grouped if B has the same sender, B shows a header because
     * C is on another day, and C shows one because it is last.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (message, order) = items[position]

        val isMessageFromMember: Boolean
        var showHeader: Boolean

        if (position < items.size - 1) {
            val (nextMessage, _) = items[position + 1]
            if (ChatDateFormatter.isSameDay(message.updatedAt, nextMessage.updatedAt)) {
                isMessageFromMember = message.isSameSender(nextMessage)
                showHeader = false
            } else {
                isMessageFromMember = false
                showHeader = true
            }
        } else if (position == items.size - 1) {
            isMessageFromMember = false
            showHeader = true
        } else {
            isMessageFromMember = false
            showHeader = false
        }

        val local = message.isLocalMessage()
        val pending = message.isPendingMessage()
        val imageUri = getImageUri(message)

        // Without a chatGroup, holders are left showing whatever they were last bound to.
        chatGroup?.let { group ->
            when (holder.itemViewType) {
                VIEW_MESSAGE_SENT -> {
                    val linkHolder = holder as LinkPreviewHolder
                    linkHolder.bind(mContext, message, group, isMessageFromMember, showHeader, local, pending, messageListener, null)
                }
                VIEW_MESSAGE -> {
                    val linkHolder = holder as GroupLinkPreviewHolder
                    linkHolder.bind(mContext, message, group, showHeader, isMessageFromMember, messageListener, null)
                }
                VIEW_IMAGE_SENT -> {
                    val mediaHolder = holder as MediaMessageViewHolder
                    mediaHolder.bind(mContext, message, group, showHeader, local, pending, imageUri, messageListener)
                }
                VIEW_IMAGE -> {
                    val userHolder = holder as UserMessageViewHolder
                    userHolder.bind(mContext, message, showHeader, isMessageFromMember, messageListener)
                }
                // Location rows are bound only once a messageListener has been set.
                VIEW_LOCATION_SENT -> {
                    messageListener?.let { listener ->
                        val mapHolder = holder as GroupMapMessageHolder
                        mapHolder.bind(mContext, message, group, showHeader, local, pending, imageUri, listener)
                    }
                }
                VIEW_LOCATION -> {
                    messageListener?.let { listener ->
                        val locationHolder = holder as GroupLocationHolder
                        locationHolder.bind(mContext, message, showHeader, isMessageFromMember, listener)
                    }
                }
                VIEW_TEXT -> {
                    val textHolder = holder as TextMessageViewHolder
                    textHolder.bind(mContext, message, showHeader)
                }
                VIEW_ORDER -> {
                    // Highlight the order message that matches the group's current order
                    val isLoading = chatGroup?.let {
                        it.createdAt == message.timestamp &&
                                it.title == message.title &&
                                it.lastActivity == message.fileSize
                    } ?: false && !isLoadComplete

                    isRefreshing = isLoading
                    val orderHolder = holder as OrderMessageViewHolder
                    orderHolder.bind(mContext, showHeader, message, order, isLoading && !isLoadComplete)
                }
                else -> {}
            }
        }
    }

    /**
     * Declared inner so that bind can write the fetched order back into items and updateOrderUI
     * can read isLoadComplete and mContext.
     */
    internal inner class OrderMessageViewHolder(
         private val binding: UploadStatusBinding,
         val listener: ChatOrderListener?
    ) : RecyclerView.ViewHolder(binding.rootView) {

        @SuppressLint("SetTextI18n")
        internal fun bind(context: Context, showHeader: Boolean, message: ChatMessage, order: ChatOrder?, isHighlight: Boolean) {
            if (showHeader) {
                binding.header.textGroupChatDate.visibility = View.VISIBLE
                binding.header.textGroupChatDate.text = ChatDateFormatter.formatDate(context, message.updatedAt)
            } else {
                binding.header.textGroupChatDate.visibility = View.GONE
            }

            // order is this row's own, kept beside its message in items. Until a fetch by the
            // message's title stores it there, each bind fetches it.
            if (order == null) {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val response = SweetChat.getChatClient().getChatOrder(message.title)
                        withContext(Dispatchers.Main) {
                            if (response != null) {
                                // The index is looked up again by id after the fetch, because rows
                                // may have moved while it ran. If the message is gone, nothing is
                                // stored, but the card is still filled.
                                val index = indexOfMessage(message)
                                if (index >= 0) items[index] = Pair(items[index].first, response)
                                updateOrderUI(context, response, isHighlight)
                            } else {
                                // An order with no result hides the whole row content, including
                                // the date header.
                                binding.card.visibility = View.GONE
                                binding.progress.visibility = View.GONE
                                binding.header.textGroupChatDate.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            binding.card.visibility = View.GONE
                            binding.progress.visibility = View.GONE
                            binding.header.textGroupChatDate.visibility = View.GONE
                        }
                    }
                }
            } else {
                updateOrderUI(context, order, isHighlight)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun updateOrderUI(context: Context, order: ChatOrder?, isLoading: Boolean) {
            order?.let { order ->
                ImageLoader.loadImage(context, order.cover, binding.image, R.drawable.placeholder)

                val status = order.status
                binding.status.apply {
                    when (status) {
                        "preview" -> {
                            setText(R.string.preview)
                            setTextColor(ContextCompat.getColor(context, R.color.preview))
                            setBackgroundResource(R.drawable.preview_background)
                        }
                        "paid" -> {
                            setText(R.string.paid)
                            setTextColor(ContextCompat.getColor(context, R.color.paid))
                            setBackgroundResource(R.drawable.paid_background)
                        }
                        "assigned" -> {
                            setText(R.string.assigned)
                            setTextColor(ContextCompat.getColor(context, R.color.assigned))
                            setBackgroundResource(R.drawable.assigned_background)
                        }
                        "completed" -> {
                            setText(R.string.completed)
                            setTextColor(ContextCompat.getColor(context, R.color.completed))
                            setBackgroundResource(R.drawable.completed_background)
                        }
                        "pending_bank_transfer", "waiting-for-payment", "pending" -> {
                            setText(R.string.pending)
                            setTextColor(ContextCompat.getColor(context, R.color.pending))
                            setBackgroundResource(R.drawable.pending_background)
                        }
                        "requesting" -> {
                            setText(R.string.requesting)
                            setTextColor(ContextCompat.getColor(context, R.color.requesting))
                            setBackgroundResource(R.drawable.requesting_background)
                        }
                        else -> {
                            text = order.status
                        }
                    }
                }

                binding.time.text = order.moment?.name
                binding.subtitle.text = "${order.city?.name}, ${order.city?.countryName}"
                // Shows the formatted photo date, a dot separator and the photo time.
                binding.title.text = ChatDateFormatter.formatDate(context, order.photoDate) + "  ·  " + order.photoTime

                // The row, the card and the icon all report the same orderNumber.
                itemView.setOnClickListener { listener?.onOrderClick(order.orderNumber) }
                binding.card.setOnClickListener { listener?.onOrderClick(order.orderNumber) }
                binding.icon.setOnClickListener { listener?.onOrderClick(order.orderNumber) }
            }

            binding.progress.visibility = View.GONE
            binding.card.visibility = View.VISIBLE

            // The highlight runs on Main, holding the colour for 2000 ms before resetting the
            // background to white. isLoadComplete is read again here, at the time this method
            // runs.
            if (isLoading && !isLoadComplete) {
                GlobalScope.launch(Dispatchers.Main) {
                    binding.layout.setBackgroundColor(mContext.getColor(R.color.highlight))
                    delay(2000L)
                    binding.layout.setBackgroundColor(Color.WHITE)
                }
            } else {
                binding.layout.setBackgroundColor(Color.WHITE)
            }
        }
    }

    /**
     * Row type ids returned by getItemViewType. Only their being distinct matters to the when
     * branches.
     */
    companion object {
        private const val VIEW_TEXT = 30
        private const val VIEW_MESSAGE = 11
        private const val VIEW_MESSAGE_SENT = 10
        private const val VIEW_IMAGE = 23
        private const val VIEW_IMAGE_SENT = 22
        private const val VIEW_ORDER = 99
        private const val VIEW_LOCATION_SENT = 26
        private const val VIEW_LOCATION = 27
    }
}
