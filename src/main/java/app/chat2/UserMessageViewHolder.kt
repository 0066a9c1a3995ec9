/*
 * Binds a member's media message: time stamp, optional date header, the member's avatar and
 * optional display name, then the picture or GIF and a tap handler. Each call resets these texts
 * and images, so a reused holder shows only the new message's content.
 */
package app.chat2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.TextMessageBinding
import com.veldatix.chatlibrary.ChatDimens
import com.veldatix.chatlibrary.model.ChatMessage
import com.veldatix.chatlibrary.utils.ChatDateFormatter
import com.veldatix.chatlibrary.utils.ImageLoader
import ext.hide
import ext.show
import java.util.Locale

class UserMessageViewHolder(
    val binding: TextMessageBinding
) : RecyclerView.ViewHolder(binding.rootView) {
    fun bind(context: Context, message: ChatMessage, showHeader: Boolean, hideMessageDisplayName: Boolean, messageClickListener: ChatMessageListener?) {

        binding.timestamp.text = ChatDateFormatter.formatTime(context, message.updatedAt)
        val textViewGroupChatDate =
            binding.header.textGroupChatDate
        if (showHeader) {
            textViewGroupChatDate.show()
            textViewGroupChatDate.text = ChatDateFormatter.formatGroupDate(context, message.updatedAt)
        } else {
            textViewGroupChatDate.hide()
        }

        binding.icon.show()
        // member may be null, in which case a null avatar URL is passed along with the placeholder
        // drawable.
        ImageLoader.loadAvatar(context, message.member?.avatarUrl, binding.icon, ChatDimens.iconProfilePlaceholder)

        if (hideMessageDisplayName) {
            binding.title.hide()
        } else {
            binding.title.show()
            binding.title.text = message.member?.displayName
        }

        // Same precondition as the media row: a missing ADDITIONAL_INFO_TYPE extra makes !! throw,
        // and a type containing "gif" in any case uses the GIF loader.
        val additionalInfoType = message.extras["ADDITIONAL_INFO_TYPE"]!!
        if(additionalInfoType.lowercase(Locale.getDefault()).contains("gif")){
            ImageLoader.loadGif(
                context,
                message.caption,
                binding.image,
                message.locationText,
            )
        } else{
            ImageLoader.loadImage(context, message.locationText, binding.image)
        }

        // Tapping the picture, not the avatar, reports the message through onMessageClick; no
        // handler is set when the listener is null.
        messageClickListener?.let {
            binding.image.setOnClickListener{handleAvatarClick(messageClickListener, message, it)}
        }


    }

    companion object {
        private fun handleAvatarClick(
            listener: ChatMessageListener,
            message: ChatMessage,
            view: View
        ) {
            listener.onMessageClick(message)
        }
    }
}
