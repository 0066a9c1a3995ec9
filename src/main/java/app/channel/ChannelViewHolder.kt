package app.channel

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.animation.TypingAnimation
import app.channel.ChannelListAdapter.OnChannelActionListener
import app.channel.ChannelListAdapter.OnChannelLongClickListener
import app.chat.binding.ItemChatBinding
import app.chat3.ChatChannel
import com.veldatix.chatlibrary.ChatDimens
import com.veldatix.chatlibrary.ChatStrings
import com.veldatix.chatlibrary.model.ChatMessage
import com.veldatix.chatlibrary.utils.ChatDateFormatter
import com.veldatix.chatlibrary.utils.ChatNameUtils
import com.veldatix.chatlibrary.utils.ImageLoader
import ext.hide
import ext.show
import java.util.Locale

class ChannelViewHolder(private val binding: ItemChatBinding):RecyclerView.ViewHolder(binding.root) {

    fun bind(context: Context,
             channel: ChatChannel,
             channelListener: OnChannelActionListener?,
             longClickListener: OnChannelLongClickListener?,
             userId: String
    ) {
        val channelName = ChatNameUtils.getDisplayNames(context, channel,userId)
        // This value is used both as the image source and as the coverUrl passed on click.
        val channelCoverUrl = ChatNameUtils.getOtherMemberName(channel,userId)

        binding.label4.text = channelName
        binding.label2.text = channel.messageCount.toString()
        ImageLoader.loadImage(context, channelCoverUrl, binding.image, ChatDimens.placeholder)

        val lastMessage = channel.lastMessage
        if (lastMessage != null) {
            binding.label1.text = ChatDateFormatter.format(context, lastMessage.updatedAt).toString()
            // IMAGE, LOCATION and ORDER_DETAIL preview the image-url field; other types preview
            // the sender name. A null field leaves label3 as it was.
            when (lastMessage.type) {
                ChatMessage.Type.IMAGE -> {
                    lastMessage.imageUrl?.let {
                        binding.label3.text =
                            formatLastMessage(context, it, lastMessage.note)
                    }
                }
                ChatMessage.Type.LOCATION -> {
                    lastMessage.imageUrl?.let {
                        binding.label3.text =
                            formatLastMessage(context, it, lastMessage.note)
                    }
                }
                ChatMessage.Type.ORDER_DETAIL -> {
                    lastMessage.imageUrl?.let {
                        binding.label3.text =
                            formatLastMessage(context, it, lastMessage.note)
                    }
                }

                else -> {
                    lastMessage.senderName?.let {
                        binding.label3.text =
                            formatLastMessage(context, it, lastMessage.note)
                    }
                }
            }
        } else {
            // With no last message, the date and preview are cleared so a recycled row shows
            // nothing from its previous channel.
            binding.label1.setText("")
            binding.label3.setText("")
        }
        val typingDots = ArrayList<ImageView>()
        typingDots.add(binding.header.icon1)
        typingDots.add(binding.header.icon2)
        typingDots.add(binding.header.icon3)
        // A new animation starts on every bind, whether or not the indicator is shown.
        TypingAnimation(typingDots, 600).start()
        // Muted channels show the typing indicator and replace the preview with the lowercased
        // typing text.
        if (channel.isMuted()) {
            binding.header.root.show()
            binding.label3.text =
                context.getString(ChatStrings.PROGRESS_IS_TYPING).lowercase(Locale.getDefault())
        } else {
            binding.header.root.hide()
        }
        // Listeners are set only when non-null; otherwise the row keeps any listener from an
        // earlier bind.
        if (channelListener != null) {
            binding.root.setOnClickListener { l: View? ->
                channelListener.onChannelSelected(
                    channel,
                    channelName,
                    channelCoverUrl,
                    false
                )
            }
        }
        if (longClickListener != null) {
            binding.root.setOnLongClickListener { l: View? ->
                longClickListener.onChannelLongClicked(
                    channel
                )
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }

        val unreadCount = channel.unreadCount
        if (unreadCount == 0) {
            // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift.
            binding.label5.visibility = View.INVISIBLE
        } else {
            binding.label5.show()
            binding.label5.setText(unreadCount.toString())
        }
    }
    /**
     * Maps placeholder text to localized labels, ignoring case; for example, "[photo]" becomes "["
     * + the localized photo string + "]". Text that matches no placeholder is returned unchanged.
     */
    private fun formatLastMessage(
        context: Context,
        imageUrl: String,
        note: String
    ): String {
        var lastMessage = imageUrl
        when {
            imageUrl.equals("[Photo]", ignoreCase = true) -> {
                lastMessage = "[" + context.getString(ChatStrings.PHOTO) + "]"
            }
            // Localized only when note contains "location" with matching case; otherwise the
            // original text is kept.
            imageUrl.equals("[Location]", ignoreCase = true) -> {
                lastMessage =
                    if (note != null && note.contains("location", false)) "[" + context.getString(
                        ChatStrings.LOCATION
                    ) + "]" else imageUrl
            }
            imageUrl.equals("[Order Detail]", ignoreCase = true) -> {
                lastMessage = "[" + context.getString(ChatStrings.ORDER_DETAIL) + "]"
            }
        }
        return lastMessage
    }
}
