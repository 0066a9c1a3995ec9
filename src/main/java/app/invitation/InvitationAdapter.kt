/*
 * Feeds a RecyclerView of invitation rows: setInvitations swaps in a whole list of FriendEntity
 * items, and each row is inflated from item_invitation and bound by InvitationViewHolder with the
 * single click listener given at construction.
 */
package app.invitation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R

import app.model.FriendEntity

class InvitationAdapter(private val mListener: InvitationViewHolder.InvitationClickListener)
    : RecyclerView.Adapter<InvitationViewHolder>() {
    private var invitations: List<FriendEntity> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_invitation, parent, false)
        return InvitationViewHolder(view)
    }

    override fun onBindViewHolder(holder: InvitationViewHolder, position: Int) {
        holder.bind(invitations[position], mListener)
    }

    override fun getItemCount() = invitations.size

    fun setInvitations(invitationObjects: List<FriendEntity>) {
        // Keeps the caller's list reference rather than a copy.
        invitations = invitationObjects
        // Rebinds every row, since no per-item change is computed.
        notifyDataSetChanged()
    }

}
