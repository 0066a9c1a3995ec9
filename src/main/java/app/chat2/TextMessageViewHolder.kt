/*
 * Binds a plain list row: it puts the sender's name in the text view and shows or hides the date
 * header.
 */
package app.chat2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ListItemBinding
import com.veldatix.chatlibrary.model.ChatMessage
import com.veldatix.chatlibrary.utils.ChatDateFormatter
import ext.hide
import ext.show

class TextMessageViewHolder(val binding: ListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(context: Context, message: ChatMessage, showHeader: Boolean) {
        binding.text.text = message.senderName
        val textViewGroupChatDate = binding.header.textGroupChatDate
        if (showHeader) {
            textViewGroupChatDate.show()
            // Uses formatDate here, whereas the media and user rows use formatGroupDate for the
            // same header.
            textViewGroupChatDate.text = ChatDateFormatter.formatDate(context, message.updatedAt)
        } else {
            textViewGroupChatDate.hide()
        }
    }
}
