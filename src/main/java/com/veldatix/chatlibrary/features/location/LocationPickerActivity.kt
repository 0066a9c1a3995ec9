/*
 * Shows a map screen that either lets the user choose a point and return it to the caller, or
 * shows a given point with options to open it in an external map app. launch starts picking and
 * launchViewOnly starts viewing; onCreate reads the extras and sets up the MapView, Places and the
 * FAB, and onMapReady wires the camera listeners and then calls refreshLocation. selectedLocation
 * is the shared result: device fixes, search results and every camera move overwrite it, and the
 * FAB hands it back in a RESULT_OK intent. followDevice and pickedLocation decide whether
 * refreshLocation asks the tracker for a fix or marks the passed-in point.
 */
package com.veldatix.chatlibrary.features.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.veldatix.chatlibrary.ChatDimens
import com.veldatix.chatlibrary.ChatMenus
import com.veldatix.chatlibrary.ChatStrings
import com.veldatix.chatlibrary.SweetChat
import com.veldatix.chatlibrary.ViewIds
import com.veldatix.chatlibrary.model.LocationModel
import com.veldatix.chatlibrary.utils.LocationTracker
import com.veldatix.chatlibrary.utils.OptionsAdapter
import com.veldatix.chatlibrary.utils.SessionPreferences
import app.chat.binding.LocationPickerBinding
import ext.hide
import logging.Logger

class LocationPickerActivity : AppCompatActivity(), GoogleMap.OnCameraIdleListener, OnMapReadyCallback,
    LocationTracker.LocationCallback, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveCanceledListener {

    /**
     * Created in onCreate before any other view access, and used afterwards to forward each
     * lifecycle callback to the MapView.
     */
    lateinit var binding: LocationPickerBinding
    var placesClient: PlacesClient? = null
    private var fab: FloatingActionButton? = null
    private var marker: Marker? = null
    /**
     * Stays null until onMapReady runs, so every map call before that is skipped through the safe
     * call.
     */
    private var map: GoogleMap? = null
    private var locationTracker: LocationTracker? = null
    /**
     * The point returned by the FAB; null until a device fix, a search result or a camera move
     * sets it, and while null the FAB click does nothing.
     */
    private var selectedLocation: LocationModel? = null
    /**
     * Set only from the "selected-location" extra; when non-null the screen is in viewing mode and
     * the viewer menu uses this point.
     */
    private var pickedLocation: LocationModel? = null
    /**
     * Read only by refreshLocation: while true it asks the tracker for a fix, otherwise it marks
     * pickedLocation instead.
     */
    private var followDevice = true
    var viewOnly = false

    companion object {
        /**
         * Starts the picker for a result with request code 90, so the caller gets the chosen point
         * back in its own onActivityResult.
         */
        fun launch(activity: Activity) {
            val intent = Intent(activity, LocationPickerActivity::class.java)
            activity.startActivityForResult(intent, 90)
            // Runs right after the start request, on the chat client's setEnabled with false.
            SweetChat.getChatClient().setEnabled(false)
        }

        /**
         * Passes the point under the same "selected-location" key the FAB uses for its result,
         * plus the view_only flag; started without a result code, so nothing comes back to the
         * caller.
         */
        fun launchViewOnly(activity: Activity, latitude: Double, longitude: Double) {
            val latLng = LatLng(latitude, longitude)
            val location = LocationModel(latLng)
            val intent = Intent(activity, LocationPickerActivity::class.java)
            intent.putExtra("selected-location", location)
            intent.putExtra("view_only", true)
            activity.startActivity(intent)
        }

        /**
         * Check if an application is installed in the device, need for
         * set the options in the action bar
         * @param packageName Name of the package
         */
        private fun isInstalled(context: Context, packageName: String): Boolean {
            // Unlike isGoogleMapsInstalled, this reports true for any installed package, even a
            // disabled one.
            var found = true
            try {
                context.packageManager.getApplicationInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                found = false
            }
            return found
        }
    }

    /**
     * Check if Google Maps is installed in the device, need for
     * set the options in the action bar
     */
    private fun isGoogleMapsInstalled(): Boolean {
        return try {
            val info = packageManager.getApplicationInfo("com.google.android.apps.maps", 0)
            // An installed but disabled Google Maps counts as not installed, which hides the
            // viewer menu and its option.
            info.enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun showLocation(location: LocationModel?, animate: Boolean) {
        // Assigned even when location is null, which clears any earlier choice; the camera moves
        // only for a non-null point with animate set, at zoom 17.
        selectedLocation = location
        if (location != null && animate) {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                location.toLatLng(), 17.0f
            )
            map?.animateCamera(cameraUpdate)
        }
    }
    private fun showMarker(model: LocationModel?, moveCamera: Boolean) {
        if (model != null) {
            model.let {
                val markerOptions = MarkerOptions().position(it.toLatLng())
                // Each call adds a new marker, and the field keeps only the latest one.
                marker = map?.addMarker(markerOptions)
                marker?.showInfoWindow()

                // moveCamera jumps straight to the point, unlike the animated move in
                // showLocation.
                if (moveCamera) {
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        it.toLatLng(), 17.0f
                    )
                    map?.moveCamera(cameraUpdate)
                }
            }
        }
    }

    private fun refreshLocation() {
        if (followDevice) {
            // The answer arrives later through onLocationChanged.
            locationTracker?.requestLocation()
        } else {
            pickedLocation?.let {
                followDevice = false
                showMarker(it,true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Matches the request code used by the search action in onOptionsItemSelected.
            25 -> {
                data?.let { intent ->
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            followDevice = false
                            val place = Autocomplete.getPlaceFromIntent(intent)
                            // A place without coordinates falls back to 0.0 for each missing
                            // value.
                            val location = LatLng(
                                place.latLng?.latitude ?: 0.0,
                                place.latLng?.longitude ?: 0.0
                            )
                            showLocation(LocationModel(location), true);
                        }
                        // Other result codes, such as a cancelled search, are ignored, and so is
                        // any result that arrives without data.
                        AutocompleteActivity.RESULT_ERROR -> {
                            val status = Autocomplete.getStatusFromIntent(intent)
                            Logger.log(status.statusMessage)
                        }
                    }
                }
            }
        }
    }

    override fun onCameraIdle() {
        val target = map?.cameraPosition
    }

    /**
     * Fires for user gestures and for camera animations alike, so the returned point is always the
     * current map centre, not the last fix or search hit.
     */
    override fun onCameraMove() {
        followDevice = false
        map?.let {
            val location = LatLng(
                it.cameraPosition.target.latitude,
                it.cameraPosition.target.longitude
            )
            selectedLocation = LocationModel(location)
        }
    }


    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LocationPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        locationTracker = LocationTracker(this, this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.setTitle(ChatStrings.pick_location)
        if (intent.hasExtra("view_only")) {
            viewOnly = intent.getBooleanExtra("view_only", false)
        }
        // The MapView must receive onCreate before getMapAsync, or the map never becomes ready.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        fab = findViewById(ViewIds.select_location_button)
        fab?.setOnClickListener {
            selectedLocation?.let { location ->
                val data = Intent()
                data.putExtra("selected-location", location)
                setResult(RESULT_OK, data)
                finish()
            }
        }
        // Places must be initialized with the stored API key before createClient is called, and
        // before the search action builds its autocomplete intent.
        Places.initialize(applicationContext, SessionPreferences.getPlacesApiKey(this))
        placesClient = Places.createClient(this)
        // A passed-in point switches to viewing mode: the centre marker and the FAB are hidden,
        // and device tracking is turned off.
        if (intent.hasExtra("selected-location")) {
            pickedLocation = intent.getSerializableExtra("selected-location") as LocationModel
            pickedLocation?.let {
                binding.toolbar.setTitle(ChatStrings.view_location)
                binding.mapMarker.hide()
                fab?.let { it1 -> it1.hide() }
                followDevice = false
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The picker menu is used without a passed-in point; in viewing mode the viewer menu
        // appears only when Google Maps or Waze can handle the point, otherwise there is no menu.
        if (pickedLocation == null) {
            menuInflater.inflate(ChatMenus.location_picker, menu)
        } else {
            if (isGoogleMapsInstalled() || LocationPickerActivity.isInstalled(this, "com.waze")) {
                menuInflater.inflate(ChatMenus.location_viewer, menu)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    /**
     * The dialog text comes from fixed string resources, not from the error argument, and its only
     * button opens the system location settings.
     */
    override fun onError(error: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(ChatStrings.location_disabled_title)
        builder.setMessage(ChatStrings.location_disabled_message)
        builder.setPositiveButton(ChatStrings.open_settings) { dialog, _ ->
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            dialog.dismiss()
        }
        builder.show()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap
        googleMap.uiSettings.isMyLocationButtonEnabled = true
        googleMap.uiSettings.setAllGesturesEnabled(true)
        // My-location is enabled when either permission is granted; with neither granted, a picker
        // returns here without listeners or a first refresh, while a viewer carries on.
        if ((ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
            && (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            if (!viewOnly) {
                return
            }
        } else {
            googleMap.isMyLocationEnabled = true
        }

        googleMap.setMapType(1)
        googleMap.setOnCameraIdleListener(this)
        googleMap.setOnCameraMoveStartedListener(this)
        googleMap.setOnCameraMoveListener(this)
        googleMap.setOnCameraMoveCanceledListener(this)
        MapsInitializer.initialize(this)
        // Called only after the camera listeners are set, so the first fix or marker move updates
        // selectedLocation through onCameraMove.
        refreshLocation()
        if (map == null) {
            Toast.makeText(this, ChatStrings.map_not_available, Toast.LENGTH_SHORT).show()
            finish()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            ViewIds.action_search -> {
                try {
                    // ID, NAME and LAT_LNG are requested; onActivityResult reads only the
                    // coordinates.
                    val fields: MutableList<Place.Field> = mutableListOf()
                    fields.add(Place.Field.ID)
                    fields.add(Place.Field.NAME)
                    fields.add(Place.Field.LAT_LNG)
                    val intent = Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.OVERLAY, fields
                    )
                        .build(this)
                    // Play services errors from building the intent are only printed, so the
                    // search does not open.
                    startActivityForResult(intent, 25)
                } catch (e: GooglePlayServicesRepairableException) {
                    e.printStackTrace()
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e.printStackTrace()
                }
            }
            ViewIds.action_open_with -> {
                // labels and icons are filled in step so that each row of the dialog has its
                // matching icon.
                val labels = ArrayList<String>()
                val icons = ArrayList<Int>()
                if (isGoogleMapsInstalled()) {
                    labels.add(getString(ChatStrings.google_maps))
                    icons.add(ChatDimens.location_icon)
                }
                if (isInstalled(this, "com.waze")) {
                    labels.add(getString(ChatStrings.waze))
                    icons.add(ChatDimens.location_icon)
                }
                if (labels.isNotEmpty()) {
                    val adapter = OptionsAdapter(this, labels, icons)
                    val builder = AlertDialog.Builder(this)
                    builder.setAdapter(
                        adapter
                    ) { _, option ->
                        when (option) {
                            // For a picked point of 40.1, -3.5 this opens the Google Maps activity
                            // with "geo:0,0?q=40.1,-3.5".
                            0 -> {
                                pickedLocation?.let { location ->
                                    val gmmIntentUri = Uri.parse("geo:0,0?q=${location.latitude},${location.longitude}")
                                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                                    mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
                                    startActivity(mapIntent)
                                }
                            }
                            1 -> {
                                pickedLocation?.let {
                                    val uri = "waze://?ll=" + it.latitude + "," + it.longitude + "&navigate=no"
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                    builder.show()
                }
            }
        }
        // Every item also falls through to the default handling, including the home item after
        // onBackPressed.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Each lifecycle callback is passed on to the MapView, which does not follow the activity
        // on its own.
        binding.mapView.onPause()
    }

    override fun onResume() {
        // Here the MapView resumes before the activity does, the reverse of the order in the other
        // callbacks.
        binding.mapView.onResume()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onCameraMoveCanceled() {}

    override fun onCameraMoveStarted(reason: Int) {}

    /**
     * Not checked against followDevice: every fix moves the camera and replaces selectedLocation,
     * even after a search or a manual pan.
     */
    override fun onLocationChanged(location: Location) {
        Logger.tag("LOCATION").logVerbose(location.toString())
        val latLng = LatLng(location.latitude, location.longitude)
        showLocation(LocationModel(latLng),true)
    }
}
