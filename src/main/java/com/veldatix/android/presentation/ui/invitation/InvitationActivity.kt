/*
 * Lets the user invite people by email or by a shared link. Typed addresses become removable chip
 * views in a flex container, and the send button collects their emails and passes them to the view
 * model. Results come back through the view model's observed streams, which update the invited
 * count, the invitee list, the reward label and a confirmation snackbar. onCreate wires the views
 * and observers, passes the optional order number to the view model, and then starts the initial
 * loads.
 */
package com.veldatix.android.presentation.ui.invitation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Patterns
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.snackbar.Snackbar
import com.veldatix.android.R
import app.invitation.InvitationAdapter
import app.invitation.InvitationViewHolder
import app.model.FriendEntity
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.onTvTextChanged
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.widget.EmailInvitationItem
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.utils.StringUtils
import com.veldatix.commonlibrary.utils.ViewUtils

import java.util.Locale

class InvitationActivity : BaseViewModelActivity<InvitationViewModel>(), InvitationViewHolder.InvitationClickListener {

    override fun layoutResource() = R.layout.activity_invitation

    /**
     * Built with this activity as the click listener, so a tap on a row reaches
     * onInvitationClicked and deletes that friend.
     */
    private val adapter: InvitationAdapter = InvitationAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.general_invite_travelmates)
        setupViews()
        observeViewModel()
        // Reads the extra that start() writes. Without it, setOrderNumber is never called.
        intent.extras?.run {
            val orderNo = getString("ORDER_NUMBER")

            if (orderNo != null) {
                mViewModel.setOrderNumber(orderNo)
            }
        }

        // Shows zero until friendList first emits.
        showInvitedCount(0)
        mViewModel.loadFriendsCache()
        mViewModel.loadEscapes()
        mViewModel.getUserData()
    }

    private fun observeViewModel() = with(mViewModel) {

        // Each emission replaces the adapter contents, and the count shown is simply the size of
        // that list.
        friendList.nonNullObserve(this@InvitationActivity) { invitations ->
            showInvitedCount(invitations.size)
            submitInvitees(invitations)
        }
        inviteSentEvent.observe(this@InvitationActivity) {
            showSnackbar(getString(R.string.general_invitation_sent))
        }
        linkEvent.nonNullObserve(this@InvitationActivity) { link ->
            ViewUtils.showShareContent(this@InvitationActivity, false,
                    getString(R.string.invitation_format_invite_content),
                    link)
        }
        userCount.nonNullObserve(this@InvitationActivity) { count ->
            var label = getString(R.string.invitation_format_invite_reward, "<b>${getString(R.string.format_dollar, count)}</b>")
            findViewById<TextView>(R.id.tv_earn)?.text = StringUtils.fromHtml(label)
        }
        // Every chip is removed, including ones that have not been sent yet.
        friendDeletedEvent.observe(this@InvitationActivity) {
            findViewById<FlexboxLayout>(R.id.chip_container)?.removeAllViews()
        }
        shareEvent.nonNullObserve(this@InvitationActivity) { state ->
            SEAnalytics.onInviteToViewAlbum(state.escape, state.method)
        }
    }

    private fun setupViews() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_invitation)?.layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_invitation)?.adapter = adapter

        findViewById<TextView>(R.id.btn_send)?.setOnClickListener { _ ->
            ViewUtils.hideKeyboard(this)
            // A typed address that was never turned into a chip becomes one here, so it is still
            // sent. If it is invalid, a toast is shown and only the existing chips, if any, are sent.
            if (findViewById<FlexboxLayout>(R.id.chip_container)?.childCount == 0 ||
                    findViewById<EditText>(R.id.inputEmailText).text.isNotBlank()) {
                // With no chips and an empty field, this still runs, shows the invalid-address
                // toast, and inviteFriend then receives an empty list.
                addEmailChip(findViewById<EditText>(R.id.inputEmailText).text.toString())
            }
            mViewModel.inviteFriend(getEmails())
        }
        findViewById<LinearLayout>(R.id.layout_link)?.setOnClickListener {
            mViewModel.shareByLink()
        }
        findViewById<EditText>(R.id.inputEmailText).onTvTextChanged { text, count ->
            if (count > 0) {
                val charAt = text[text.length - 1]

                if (SPACE == charAt || COMMA == charAt) {
                    addEmailChip(text)
                }
            }
        }
        findViewById<EditText>(R.id.inputEmailText).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE)
                ViewUtils.hideKeyboard(this@InvitationActivity)
            // Returning false leaves the editor's default handling of the action in place.
            false
        }

    }

    private fun showSnackbar(message: String) {
        // rootLayout must exist in the layout, or the !! throws.
        val snackBarView = Snackbar.make(findViewById<NestedScrollView>(R.id.rootLayout)!!, message, Snackbar.LENGTH_SHORT)

        val view = snackBarView.view
        view.setBackgroundColor(ContextCompat.getColor(this@InvitationActivity, R.color.snakebar_invite))
        view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.BLACK)

        snackBarView.show()
    }

    private fun submitInvitees(list: List<FriendEntity>) {
        adapter.setInvitations(list)
    }

    private fun showInvitedCount(count: Int) {
            findViewById<TextView>(R.id.tv_invited_travel_mates)?.text =
                    getString(R.string.invitation_format_invited_travelmates, count)

    }

    override fun onInvitationClicked(email: String) {
        mViewModel.deleteFriend(email)
    }

    private fun addEmailChip(text: String) {
        // Removes leading and trailing characters up to and including the space character, which
        // covers control characters as well as spaces.
        val email = text.trim { it <= ' ' }

        // Validation runs on a lowercased copy with spaces and commas removed. The chip keeps the
        // original case and only loses whitespace and commas.
        if (isValidEmail(email.lowercase(Locale.getDefault()).replace("[ ,]".toRegex(),""))) {
            findViewById<FlexboxLayout>(R.id.chip_container)?.addView(
                    EmailInvitationItem.create(this@InvitationActivity, email.replace("[\\s,]+".toRegex(),"")) { item ->
                        findViewById<FlexboxLayout>(R.id.chip_container)?.removeView(item)
                    })
            findViewById<EditText>(R.id.inputEmailText).setText("")
        } else {
            Toast.makeText(this@InvitationActivity, getString(R.string.message_error_email_invalid), Toast.LENGTH_SHORT).show()
            // The field keeps the rejected text without spaces or commas, and the cursor moves to
            // its end so typing can continue. For example, "bad, " becomes "bad".
            findViewById<EditText>(R.id.inputEmailText).setText(email.replace("[ ,]".toRegex(),""))
            findViewById<EditText>(R.id.inputEmailText).text?.length?.let {
                findViewById<EditText>(R.id.inputEmailText).setSelection(it)
            }
        }

    }

    /**
     * Collects chip emails in the order the chips were added. Each child is cast to
     * EmailInvitationItem, which holds because addEmailChip is the only code here that adds to
     * this container.
     */
    private fun getEmails(): MutableList<String> {
        val emails = mutableListOf<String>()
        val emailCount = findViewById<FlexboxLayout>(R.id.chip_container).childCount

        for (i in 0 until emailCount) {
            emails.add((findViewById<FlexboxLayout>(R.id.chip_container)?.getChildAt(i) as EmailInvitationItem).getEmail())
        }

        return emails
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        // The whole string must match Patterns.EMAIL_ADDRESS, and null counts as invalid.
        return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    companion object {
        private const val SPACE = ' '
        private const val COMMA = ','

        /**
         * With the default requestCode of -1, startActivityForResult behaves like startActivity
         * and no result is delivered back to the caller.
         */
        fun start(context: Activity, orderNo: String, requestCode: Int = -1) {

            val intent = Intent(context, InvitationActivity::class.java)
            intent.putExtra("ORDER_NUMBER", orderNo)
            context.startActivityForResult(intent, requestCode)

        }

    }
}
