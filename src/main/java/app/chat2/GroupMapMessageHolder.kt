/*
 * Shows a location message as a map with a marker, plus a time caption, a status icon and an
 * optional date header. The MapView starts in init and hands its GoogleMap to onMapReady.
 * refreshMap draws the stored message, and it is called from bind once the map exists or from
 * onMapReady. The status icon depends on isFailed, isMine, the client's connection state and the
 * result of channel.sendMessage. The avatar view acts as a resend button, which refreshMap wires
 * to the listener.
 */
package app.chat2

import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.MapMessageBinding
import app.chat3.ChatChannel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.veldatix.chatlibrary.ChatDimens
import com.veldatix.chatlibrary.SweetChat
import com.veldatix.chatlibrary.model.ChatMessage
import com.veldatix.chatlibrary.utils.ChatDateFormatter
import ext.hide
import ext.show

class GroupMapMessageHolder(private val binding: MapMessageBinding) :
    RecyclerView.ViewHolder(binding.rootView), OnMapReadyCallback {
    private var context: Context? = null
    private var marker: Marker? = null
    private var map: GoogleMap? = null
    private var listener: ChatMessageListener? = null
    private lateinit var mMessage: ChatMessage
    private var isMine = false

    init {
        binding.mapView.onCreate(null)
        binding.mapView.onResume()
        binding.mapView.getMapAsync(this)
    }

    fun bind(
        context: Context, message: ChatMessage, channel: ChatChannel, showDate: Boolean,
        isMine: Boolean, isFailed: Boolean, uri: Uri?, listener: ChatMessageListener
    ) {
        this.context = context
        this.isMine = isMine
        this.mMessage = message
        binding.caption.text = ChatDateFormatter.formatTime(context, message.updatedAt)
        // Hidden by default. Only the failed-while-disconnected case below shows it, so a reused
        // holder drops an earlier resend button.
        binding.avatar.hide()
        // Icon choice: failed and disconnected gives the failed icon with the avatar shown, and
        // failed but connected gives pending. Not failed and mine also gives pending. Otherwise,
        // sendMessage returning true gives read and false gives delivered.
        if (isFailed) {
            if (!SweetChat.getChatClient().isConnected) {
                binding.avatar.show()
                binding.image.setImageDrawable(
                    ContextCompat.getDrawable(context, ChatDimens.icReadReceiptFailed)
                )
            } else {
                binding.image.setImageDrawable(
                    ContextCompat.getDrawable(context, ChatDimens.icReadReceiptPending)
                )
            }
            binding.image.show()
        } else if (isMine) {
            binding.image.setImageDrawable(
                ContextCompat.getDrawable(context, ChatDimens.icReadReceiptPending)
            )
            binding.image.show()
        } else {
            binding.image.show()
            if (channel.sendMessage(message)) {
                binding.image.setImageDrawable(
                    ContextCompat.getDrawable(context, ChatDimens.icReadReceiptRead)
                )
            } else {
                binding.image.setImageDrawable(
                    ContextCompat.getDrawable(context, ChatDimens.icReadReceiptDelivered)
                )
            }
        }
        if (showDate) {
            binding.header.textGroupChatDate.show()
            binding.header.textGroupChatDate.text = ChatDateFormatter.formatDate(context, message.updatedAt)
        } else {
            binding.header.textGroupChatDate.hide()
        }
        this.listener = listener
        // Before onMapReady the map is null, so drawing waits for that callback.
        if (map != null) {
            refreshMap()
        }
    }

    fun refreshMap() {
        // Set on every refresh. refreshMap runs from bind only once the map exists, and also from
        // onMapReady, so the resend click is wired only after the map has loaded.
        binding.avatar.setOnClickListener {
            if (listener != null) {
                listener!!.onResendClick(mMessage)
            }
        }

        if (map != null) {
            // The lambda reads listener and mMessage at tap time, so it reports the message
            // currently bound.
            map!!.setOnMapClickListener {
                if (listener != null) {
                    listener!!.onLocationClick(mMessage)
                }
            }
            // Missing or non-numeric extras fall back to 0.0, so a message without coordinates is
            // drawn at 0.0, 0.0.
            val lat =
                mMessage.extras["ADDITIONAL_DATA_LOCATION_LATITUDE"]?.toDoubleOrNull() ?: 0.0
            val lng =
                mMessage.extras["ADDITIONAL_DATA_LOCATION_LONGITUDE"]?.toDoubleOrNull() ?: 0.0
            val latLng = LatLng(lat, lng)
            val marker = MarkerOptions().position(latLng)
            val update = CameraUpdateFactory.newLatLngZoom(latLng, 10f)
            // Removing the previous marker keeps a single marker on the reused map.
            if (this.marker != null) {
                this.marker!!.remove()
            }
            this.marker = map!!.addMarker(marker)
            map!!.moveCamera(update)
            map!!.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        }
    }

    /**
     * Leaves a blank map: clear removes the marker and MAP_TYPE_NONE stops tiles. refreshMap
     * undoes both.
     */
    fun clearMap() {
        if (map != null) {
            map!!.clear()
            map!!.setMapType(GoogleMap.MAP_TYPE_NONE)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        context?.let {
            // Runs only if bind has already set the context; failures are printed and setup goes
            // on.
            try {
                MapsInitializer.initialize(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        googleMap.uiSettings.isMapToolbarEnabled = false
        refreshMap()
    }
}
