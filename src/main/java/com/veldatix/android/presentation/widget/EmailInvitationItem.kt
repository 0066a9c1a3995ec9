/*
 * A horizontal row of two text views, the address and a remove mark, with 8 dp side padding and 4
 * dp top and bottom padding. create fills in the address and wires the mark's click; the bare
 * constructor leaves the address empty and sets no click listener.
 */
package com.veldatix.android.presentation.widget

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One invited e-mail address shown as a chip with a remove mark. Tapping the mark hands the chip
 * to the remove callback.
 */
class EmailInvitationItem(context: Context) : LinearLayout(context) {

    private val emailText = TextView(context)
    private val removeText = TextView(context).apply { text = "\u00D7" }
    /**
     * Stays empty until create sets it; getEmail returns it.
     */
    private var email: String = ""

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        // Spacing between the address and the mark.
        removeText.setPadding(padding, 0, 0, 0)
        addView(emailText)
        addView(removeText)
    }

    fun getEmail(): String = email

    companion object {
        /**
         * onRemove receives this item, so the caller can find and take out the chip that was
         * tapped.
         */
        fun create(context: Context, email: String, onRemove: (EmailInvitationItem) -> Unit): EmailInvitationItem {
            return EmailInvitationItem(context).apply {
                this.email = email
                emailText.text = email
                removeText.setOnClickListener { onRemove(this) }
            }
        }
    }
}
