/*
 * Binds one FriendEntity to an invitation row: it loads the profile picture as a circle with a
 * friends icon as placeholder, shows the name and email, and makes the action button report the
 * email through InvitationClickListener. Each view lookup uses a safe call, so a row lacking a
 * view skips that field.
 */
package app.invitation

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader

import app.model.FriendEntity
import app.widget.styles.ViewIds

class InvitationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(invitation: FriendEntity, listener: InvitationClickListener) {
        ImageLoader.loadCircleImage(itemView.context,
            invitation.profilePicture,
            itemView.findViewById(ViewIds.profileImage),
            R.drawable.ic_tab_my_friends_on)
        itemView.findViewById<TextView>(ViewIds.nameText)?.text =
            invitation.name ?: itemView.context.getString(R.string.general_invitation_pending)
        itemView.findViewById<TextView>(ViewIds.emailText)?.text = invitation.email
        itemView.findViewById<ImageView>(ViewIds.actionButton)?.setOnClickListener {
            // A null email makes the tap do nothing.
            invitation.email?.let { email ->
                listener.onInvitationClicked(email)
            }
        }

    }
    interface InvitationClickListener {
        fun onInvitationClicked(email: String)
    }
}
