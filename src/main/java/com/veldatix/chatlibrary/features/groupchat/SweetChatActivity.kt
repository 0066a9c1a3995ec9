/*
 * Hosts one GroupChatFragment for a chat channel. The companion's start puts the source, channel
 * URL and view type into the intent and launches the activity for a result. onCreate then reads
 * those extras, plus a channel name and cover URL that start never sets, and places the fragment
 * in the container. Results delivered to the activity are passed on to its fragments.
 */
package com.veldatix.chatlibrary.features.groupchat

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.veldatix.chatlibrary.LayoutIds
import com.veldatix.chatlibrary.ViewIds
import com.veldatix.chatlibrary.features.groupchat.groupchatdetail.GroupChatFragment

class SweetChatActivity : AppCompatActivity() {
    companion object {

        fun start(activity: FragmentActivity, groupChannel: String, viewType: String, source: String) {
            val intent = Intent(activity, SweetChatActivity::class.java)
            intent.putExtra("SOURCE", source)
            intent.putExtra("GROUP_CHANNEL_URL", groupChannel)
            intent.putExtra("GROUP_CHANNEL_VIEW_TYPE", viewType)
            // The caller's onActivityResult receives request code 212 when this screen finishes.
            activity.startActivityForResult(intent, 212)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Passes the result to each fragment currently held by the manager, so the chat fragment
        // sees results that arrive at this activity.
        supportFragmentManager.fragments.forEach{
            it.onActivityResult(requestCode, resultCode, intent)
        }
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(LayoutIds.sweetChatActivity)

        // Cancel notifications.
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels only the notification with id 1; any others stay.
        manager.cancel(1)

        // A missing extra becomes an empty string, so the fragment is never given null. When
        // launched through start, name and image are always empty.
        val source = intent.getStringExtra("SOURCE") ?: ""
        val channelUrl = intent.getStringExtra("GROUP_CHANNEL_URL") ?: ""
        val channelName = intent.getStringExtra("GROUP_CHANNEL_NAME") ?: ""
        val channelImage = intent.getStringExtra("GROUP_CHANNEL_COVER_URL") ?: ""
        val viewType = intent.getStringExtra("GROUP_CHANNEL_VIEW_TYPE") ?: ""
        val fragment = GroupChatFragment.newInstance(source, channelUrl, channelName, channelImage, viewType)
        // This runs on every onCreate, including recreation, so replace swaps any fragment
        // restored by super.onCreate for a new one.
        supportFragmentManager
            .beginTransaction()
            .replace(ViewIds.fragmentContainer, fragment)
            .commit()

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up button acts the same as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun setActionBarTitle(title: String) {
        // Does nothing if the activity has no support action bar.
        supportActionBar?.setTitle(title)
    }
}
