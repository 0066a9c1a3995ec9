/*
 * Binds a link message in a group chat to its row views. Because a RecyclerView.ViewHolder can be
 * rebound to another message, bind sets most toggled views both ways. It picks the bubble colour
 * by comparing the sender with the current user, and it fills a preview footer from the message
 * content when the note is url_preview. Click and long-click callbacks on the card pass the bound
 * message to the supplied listeners. The link warning in the reactions area depends on whether the
 * message text has links.
 */
package app.chat2

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.TextLinkMessageBinding
import app.chat3.ChatChannel
import app.chat3.LinkPreview
import com.veldatix.chatlibrary.ChatColors
import com.veldatix.chatlibrary.ChatDimens
import com.veldatix.chatlibrary.SweetChat
import com.veldatix.chatlibrary.model.ChatMessage
import com.veldatix.chatlibrary.utils.ChatDateFormatter
import com.veldatix.chatlibrary.utils.ChatNameUtils
import com.veldatix.chatlibrary.utils.ImageLoader
import ext.hide
import ext.show
import org.json.JSONException

class GroupLinkPreviewHolder(private val binding: TextLinkMessageBinding) :
    RecyclerView.ViewHolder(binding.rootView) {
    @SuppressLint("SetTextI18n")
    fun bind(
        context: Context, message: ChatMessage,
        channel: ChatChannel, showDate: Boolean, isNameHidden: Boolean,
        listener: ChatMessageListener?, longClickListener: ChatMessageListener?
    ) {
        binding.label2.visibility = View.INVISIBLE
        // A message with a null member compares null with the current user id, so it counts as own
        // only when that id is also null.
        if (message.member?.userId == SweetChat.getChatClient().currentUserId) {
            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, ChatColors.bubbleOwn))
        } else {
            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, ChatColors.bubbleOther))
        }
        if (showDate) {
            binding.header.textGroupChatDate.visibility = View.VISIBLE
            binding.header.textGroupChatDate.text = ChatDateFormatter.formatDate(context, message.updatedAt)
        } else {
            binding.header.textGroupChatDate.visibility = View.GONE
        }
        binding.image.visibility = View.VISIBLE
        ImageLoader.loadProfileImage(
            context, message.member?.avatarUrl, binding.image, ChatDimens.icProfilePlaceholder
        )
        if (isNameHidden) {
            binding.label1.visibility = View.GONE
        } else {
            binding.label1.visibility = View.VISIBLE
            binding.label1.text = message.member?.displayName
        }
        binding.label3.text = ChatDateFormatter.formatTime(context, message.updatedAt)
        binding.message.text = message.senderName
        ChatNameUtils.enableLinkClicks(binding.message)
        // The footer is reset first so that a reused holder hides an earlier preview unless this
        // message has one.
        binding.footer.visibility = View.GONE
        if (message.note == "url_preview") {
            // The footer is made visible before parsing. A JSONException raised while building the
            // LinkPreview or reading its fields hides it again.
            try {
                binding.footer.visibility = View.VISIBLE
                val content = message.content
                if (content != null) {
                    val linkPreview = LinkPreview(content)
                    // For a siteName of news, the site label reads @news.
                    binding.link2.text = "@" + linkPreview.siteName
                    binding.link3.text = linkPreview.title
                    binding.link1.text = linkPreview.description
                    ImageLoader.loadImage(context, linkPreview.image, binding.icon)
                }
            } catch (e: JSONException) {
                binding.footer.visibility = View.GONE
                e.printStackTrace()
            }
        }
        if (listener != null) {
            binding.card.setOnClickListener {
                listener.onMessageClick(message)
            }
        }
        if (longClickListener != null) {
            binding.card.setOnLongClickListener {
                longClickListener.onMessageLongClick(message)
                true
            }
        }
        // This check runs after enableLinkClicks has processed the same view. Both branches are
        // needed because the holder is reused.
        if (binding.message.hasLinks()) {
            binding.reactions.vgLinkWarning.show()
        } else {
            binding.reactions.vgLinkWarning.hide()
        }
    }
}
