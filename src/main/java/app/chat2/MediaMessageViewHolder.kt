/*
 * Binds one media chat message row: a time caption, a status icon chosen from read and sending
 * state, an optional date header, the picture or GIF, and tap handlers. bind sets these views on
 * each call, so a reused holder shows the latest message's caption, icon, header and image. The
 * status branch and the picture branch are independent. The first reads hasSendingStatus, isRead
 * and isImage. The second reads the ADDITIONAL_INFO_TYPE extra. Taps go through the companion
 * functions, which forward to the given ChatMessageListener.
 */
package app.chat2

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ImageMessageBinding
import app.chat3.ChatChannel
import com.veldatix.chatlibrary.ChatDimens
import com.veldatix.chatlibrary.model.ChatMessage
import com.veldatix.chatlibrary.utils.ChatDateFormatter
import com.veldatix.chatlibrary.utils.ImageLoader
import ext.hide
import ext.show
import java.util.Locale

class MediaMessageViewHolder(val binding: ImageMessageBinding): RecyclerView.ViewHolder(binding.rootView) {

    /**
     * The caller decides showHeader, isImage and hasSendingStatus; uri is used only when an image
     * tap is reported.
     */
    fun bind(context: Context, message: ChatMessage, channel: ChatChannel, showHeader: Boolean, isImage: Boolean, hasSendingStatus: Boolean, uri: Uri?, messageClickListener: ChatMessageListener?){
        binding.caption.text =
            ChatDateFormatter.formatTime(context, message.updatedAt)

        // Unread messages without a sending status get the avatar hidden and a status icon. For
        // example, hasSendingStatus=false, isRead=false and isImage=true take the image-icon
        // branch, while isRead=true takes the read branch below whatever the other flags are.
        if (!hasSendingStatus && !message.isRead) {
            if (isImage) {
                binding.avatar.visibility = View.GONE
                binding.attachment.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        ChatDimens.iconStatusImage
                    )
                )
                binding.attachment.visibility = View.VISIBLE
            } else {
                binding.avatar.visibility = View.GONE
                binding.attachment.visibility = View.VISIBLE
                // The Boolean returned by channel.sendMessage picks the sent icon (true) or the
                // unsent icon (false).
                if (channel.sendMessage(message)) {
                    binding.attachment.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            ChatDimens.iconStatusSent
                        )
                    )
                } else {
                    binding.attachment.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            ChatDimens.iconStatusUnsent
                        )
                    )
                }
            }
        } else {
            binding.avatar.visibility = View.VISIBLE
            binding.attachment.setImageDrawable(ContextCompat.getDrawable(context, ChatDimens.iconStatusRead))
            binding.attachment.visibility = View.VISIBLE
        }

        val textViewGroupChatDate =
            binding.header.textGroupChatDate
        if (showHeader) {
            textViewGroupChatDate.show()
            textViewGroupChatDate.text = ChatDateFormatter.formatGroupDate(context, message.updatedAt)
        } else {
            textViewGroupChatDate.hide()
        }

        // Precondition: extras must hold ADDITIONAL_INFO_TYPE as a String. If it is absent, !!
        // throws.
        val additionalInfoType = message.extras["ADDITIONAL_INFO_TYPE"]!!
        // The match ignores case, so a value such as "image/GIF" becomes "image/gif" and uses the
        // GIF loader; any other type loads a still image from locationText.
        if(additionalInfoType.lowercase(Locale.getDefault()).contains("gif")){
            ImageLoader.loadGif(
                context,
                message.caption,
                binding.image,
                message.locationText,
            )
        }else{
            ImageLoader.loadImage(context, message.locationText, binding.image)
        }

        // Handlers are attached only when a listener is given.
        messageClickListener?.let {
            binding.image.setOnClickListener{handlePhotoClick(isImage, messageClickListener, uri, message, it)}
            // A tap on the avatar is reported through onMessageLongClick.
            binding.avatar.setOnClickListener{handleLongClick(messageClickListener, message, it)}
        }

    }

    companion object {
        private fun handleLongClick(
            messageClickListener: ChatMessageListener,
            message: ChatMessage,
            it: View
        ) {
            messageClickListener.onMessageLongClick(message)
        }

        private fun handlePhotoClick(
            isImage: Boolean,
            messageClickListener: ChatMessageListener,
            uri: Uri?,
            message: ChatMessage,
            it: View
        ) {
            // Image rows report the uri as a string; other rows report the whole message.
            if (isImage) {
                messageClickListener.onImageClick(uri.toString())
            } else {
                messageClickListener.onMessageClick(message)
            }
        }
    }
}
