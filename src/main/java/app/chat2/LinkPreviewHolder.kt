/*
 * Binds a link message that carries send-status icons to its row views. bind sets the text and
 * time and picks a status icon from isFailed, isMine, the client's connection state and
 * channel.sendMessage. It also toggles the date header and fills a preview footer from the message
 * content when the note is url_preview. Clicks on the avatar view go to listener.onMessageClick,
 * and the reactions area is shown only when the text has links.
 */
package app.chat2

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.LinkMessageBinding
import app.chat3.ChatChannel
import app.chat3.LinkPreview
import com.veldatix.chatlibrary.ChatDimens
import com.veldatix.chatlibrary.SweetChat
import com.veldatix.chatlibrary.model.ChatMessage
import com.veldatix.chatlibrary.utils.ChatDateFormatter
import com.veldatix.chatlibrary.utils.ChatNameUtils
import com.veldatix.chatlibrary.utils.ImageLoader
import ext.hide
import ext.show
import org.json.JSONException

class LinkPreviewHolder(private val binding: LinkMessageBinding) :
    RecyclerView.ViewHolder(binding.rootView) {
    @SuppressLint("SetTextI18n")
    fun bind(
        context: Context,
        message: ChatMessage,
        channel: ChatChannel?,
        isGroupStart: Boolean,
        showDate: Boolean,
        isMine: Boolean,
        isFailed: Boolean,
        listener: ChatMessageListener?,
        longClickListener: ChatMessageListener?,
    ) {
        binding.message.text = message.senderName
        binding.label.text = ChatDateFormatter.formatTime(context, message.updatedAt)
        ChatNameUtils.enableLinkClicks(binding.message)
        // Hidden first, and shown again only when the message failed while the client is
        // disconnected.
        binding.avatar.visibility = View.GONE
        if (isFailed) {
            if (!SweetChat.getChatClient().isConnected) {
                binding.avatar.visibility = View.VISIBLE
                binding.icon.setImageDrawable(ContextCompat.getDrawable(context, ChatDimens.icReadReceiptFailed))
            } else {
                binding.icon.setImageDrawable(ContextCompat.getDrawable(context, ChatDimens.icReadReceiptPending))
            }
            binding.icon.visibility = View.VISIBLE
        } else {
            if (isMine) {
                binding.icon.setImageDrawable(ContextCompat.getDrawable(context, ChatDimens.icReadReceiptPending))
                binding.icon.visibility = View.VISIBLE
            } else {
                binding.icon.visibility = View.VISIBLE
                // With a null channel, no drawable is set here.
                if (channel != null) {
                    // A true result shows the read icon, and false shows the delivered icon.
                    if (channel.sendMessage(message)) {
                        binding.icon.setImageDrawable(
                            ContextCompat.getDrawable(context, ChatDimens.icReadReceiptRead)
                        )
                    } else {
                        binding.icon.setImageDrawable(
                            ContextCompat.getDrawable(context, ChatDimens.icReadReceiptDelivered)
                        )
                    }
                }
            }
        }
        if (showDate) {
            binding.header.textGroupChatDate.visibility = View.VISIBLE
            binding.header.textGroupChatDate.text = ChatDateFormatter.formatDate(context, message.updatedAt)
        } else {
            binding.header.textGroupChatDate.visibility = View.GONE
        }
        // Reset so that a reused holder hides an earlier preview unless this message has one.
        binding.footer.visibility = View.GONE
        if (message.note == "url_preview") {
            // A JSONException from building the preview or reading its fields hides the footer
            // again. For a siteName of news, the site label reads @news.
            try {
                binding.footer.visibility = View.VISIBLE
                val linkPreview = LinkPreview(message.content!!)
                binding.link2.text = "@" + linkPreview.siteName
                binding.link3.text = linkPreview.title
                binding.link1.text = linkPreview.description
                ImageLoader.loadImage(context, linkPreview.image, binding.image)
            } catch (e: JSONException) {
                binding.footer.visibility = View.GONE
                e.printStackTrace()
            }
        }
        if (listener != null) {
            // Tap handling is attached to the avatar view, which is shown only for messages that
            // failed while the client was disconnected.
            binding.avatar.setOnClickListener {
                listener.onMessageClick(message)
            }
        }
        // This check runs after enableLinkClicks has processed binding.message. Both branches
        // matter because the holder is reused.
        if (binding.message.hasLinks()) {
            binding.reactions.root.show()
        } else {
            binding.reactions.root.hide()
        }
    }
}
