/*
 * Shows a shared location in a group chat as a small map with a marker, along with the sender's
 * avatar, name and time and an optional date header. The MapView is created and resumed once per
 * holder in init, and it delivers its GoogleMap asynchronously to onMapReady. bind stores the
 * context, message and listener, and it redraws at once only if the map has already arrived;
 * otherwise onMapReady draws it. Both paths end in refreshMap, which reads the stored message.
 * clearMap blanks the map, and refreshMap restores the normal map type.
 */
package app.chat2

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.MapCardBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.veldatix.chatlibrary.ChatDimens
import com.veldatix.chatlibrary.ViewIds
import com.veldatix.chatlibrary.model.ChatMessage
import com.veldatix.chatlibrary.utils.ChatDateFormatter
import com.veldatix.chatlibrary.utils.ImageLoader
import ext.hide
import ext.show

class GroupLocationHolder(private val binding: MapCardBinding) :
    RecyclerView.ViewHolder(binding.rootView), OnMapReadyCallback {
    /**
     * Kept from the last bind so that onMapReady can initialize the maps library with it; it stays
     * null until bind runs.
     */
    private var context: Context? = null
    /**
     * The marker from the previous refresh, removed before a new one is added so that markers do
     * not pile up on the reused map.
     */
    private var marker: Marker? = null
    private var map: GoogleMap? = null
    private var listener: ChatMessageListener? = null
    private lateinit var mMessage: ChatMessage
    private var profileImage: ImageView? = null
    private var nameView: TextView? = null

    init {
        // MapView needs its lifecycle calls forwarded before getMapAsync; null means no saved
        // state is restored.
        binding.mapView.onCreate(null)
        binding.mapView.onResume()
        binding.mapView.getMapAsync(this)
    }

    fun bind(
        context: Context, message: ChatMessage, showDate: Boolean, isNameHidden: Boolean,
        listener: ChatMessageListener
    ) {
        this.context = context
        this.mMessage = message
        profileImage = itemView.findViewById(ViewIds.imageProfile)
        nameView = itemView.findViewById(ViewIds.textNickname)
        binding.timestamp.text = ChatDateFormatter.formatTime(context, message.updatedAt)
        if (showDate) {
            binding.header.textGroupChatDate.show()
            binding.header.textGroupChatDate.text = ChatDateFormatter.formatDate(context, message.updatedAt)
        } else {
            binding.header.textGroupChatDate.hide()
        }
        binding.image.show()
        val member = message.member
        ImageLoader.loadProfileImage(
            context, member?.avatarUrl, binding.image, ChatDimens.icProfilePlaceholder
        )
        if (isNameHidden) {
            binding.title.hide()
        } else {
            binding.title.show()
            binding.title.text = message.member?.displayName
        }
        this.listener = listener
        // While the map is still loading, onMapReady calls refreshMap for this message instead.
        if (map != null) {
            refreshMap()
        }
    }

    fun refreshMap() {
        if (map != null) {
            // The lambda reads the listener and mMessage fields at tap time, so it reports
            // whatever message is bound at that moment.
            map!!.setOnMapClickListener {
                if (listener != null) {
                    listener!!.onLocationClick(mMessage)
                }
            }
            // A missing or unparsable extra gives 0.0. For example, a latitude of "abc" and no
            // longitude place the marker at 0.0, 0.0.
            val latitude =
                mMessage.extras["ADDITIONAL_DATA_LOCATION_LATITUDE"]?.toDoubleOrNull() ?: 0.0
            val longitude =
                mMessage.extras["ADDITIONAL_DATA_LOCATION_LONGITUDE"]?.toDoubleOrNull() ?: 0.0

            val latLng = LatLng(latitude, longitude)
            val marker = MarkerOptions().position(latLng)
            val update = CameraUpdateFactory.newLatLngZoom(latLng, 10f)
            if (this.marker != null) {
                this.marker?.remove()
            }
            this.marker = map!!.addMarker(marker)
            map!!.moveCamera(update)
            map!!.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        }
    }

    /**
     * Removes the markers and sets MAP_TYPE_NONE so that no tiles render. The next refreshMap adds
     * a marker and switches back to MAP_TYPE_NORMAL.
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
            try {
                // Attempted only when bind has already supplied a context; any exception is
                // printed and map setup continues.
                MapsInitializer.initialize(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Hides the map toolbar buttons that the Maps UI offers when a marker is tapped.
        googleMap.uiSettings.isMapToolbarEnabled = false
        refreshMap()
    }
}
