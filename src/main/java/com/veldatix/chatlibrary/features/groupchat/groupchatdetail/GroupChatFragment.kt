/*
 * Hosts one chat channel's conversation screen: it resolves the channel from arguments or saved
 * state, loads its messages into a GroupChatAdapter shown in a reversed RecyclerView, and sends
 * text, photos and locations through the channel. Outgoing messages are added to the adapter right
 * away; their callbacks either swap in the server copy with replaceMessage or mark the id pending
 * for a resend. Lifecycle methods keep the SweetChat client connected: onStart, onResume and a
 * 10-second refresh loop reconnect when the state is not OPEN and then reload the channel. Picker
 * and camera flows disable the chat client before launching, and onActivityResult enables it
 * again. Incoming messages, typing and read events reach the screen through the
 * GroupChannelHandler set in onResume, filtered by channelUrl.
 */
package com.veldatix.chatlibrary.features.groupchat.groupchatdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.veldatix.chatlibrary.R
import com.veldatix.chatlibrary.SweetChat
import com.veldatix.chatlibrary.chatchannel.ConnectionState
import com.veldatix.chatlibrary.features.groupchat.SweetChatActivity
import com.veldatix.chatlibrary.features.location.LocationPickerActivity
import com.veldatix.chatlibrary.features.photoview.PhotoViewerActivity
import com.veldatix.chatlibrary.model.ChatMember
import com.veldatix.chatlibrary.model.ChatMessage
import com.veldatix.chatlibrary.model.LocationModel
import com.veldatix.chatlibrary.model.order.ChatOrder
import com.veldatix.chatlibrary.utils.ChatDateFormatter
import com.veldatix.chatlibrary.utils.ChatNameUtils
import com.veldatix.chatlibrary.utils.ConnectionStateMonitor
import com.veldatix.chatlibrary.utils.FileInfoUtils
import com.veldatix.chatlibrary.utils.ImageLoader
import com.veldatix.chatlibrary.utils.MediaFileUtils
import com.veldatix.chatlibrary.utils.PermissionHelper
import com.veldatix.chatlibrary.utils.SessionPreferences
import attachment.AttachmentBottomSheetFragment
import app.chat.binding.ActivityChatBinding
import app.chat3.ChatChannel
import app.chat3.ChatUser
import app.chat3.LinkPreview
import callbacks.ChannelHandler
import handler.GroupChannelHandler
import callbacks.MessageCallback
import app.chat2.GroupLocationHolder
import app.chat2.GroupMapMessageHolder
import app.chat2.ChatMessageListener
import com.veldatix.chatlibrary.listeners.ChatOrderListener
import app.fileview.FileViewState
import chat.ChatBookingTracker
import ext.letAllNotNull
import ext.letBothNotNull
import ext.hide
import logging.Logger
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException

class GroupChatFragment : Fragment(), ConnectionStateMonitor.NetworkCallbacks {
    private var binding: ActivityChatBinding? = null
    private var chatGroup: ChatChannel? = null
    private var channelUrl: String? = null
    private var channelName: String? = null
    private var channelCoverUrl: String? = null
    private var isChannelOwner = false
    private var userId: String? = null
    private var userNickname: String? = null
    private var userProfileUrl: String? = null
    private var adapter: GroupChatAdapter? = null
    protected var layoutManager: LinearLayoutManager? = null
    private var cameraFile: File? = null
    var isTyping = false
    private var handler: Handler? = null
    var selectedLocation: LocationModel? = null
    private var menu: Menu? = null

    /**
     * Matches an optional plus sign and then a digit, 5 to 15 digits, dashes, spaces or dots, and
     * a closing digit, bounded by word breaks; for example "call 555-123-4567" matches
     * "555-123-4567" (12 characters) in sendTextMessage.
     */
    private val phonePattern =
        "((\\+)?(\\b[0-9][0-9\\- \\.]{5,15}[0-9]\\b))"
    var source: String = ""
    var photoDate: String = ""
    var page: Int = 1
    var viewType: String? = ""
    private val refreshTime: Long = 10000
    /**
     * Reposts itself on the same handler every refreshTime milliseconds; it refreshes only while
     * the fragment has a context, but keeps rescheduling until onPause removes it and clears the
     * handler.
     */
    val refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            if (context != null) refreshChannel()
            handler?.postDelayed(this, refreshTime)
        }
    }
    private lateinit var connectionStateMonitor: ConnectionStateMonitor
    private var shouldShowCoachMark = true

    /**
     * Clears the map in map and location holders when they are recycled; view types 26 and 27 are
     * cast straight to GroupMapMessageHolder and GroupLocationHolder, so those types must only
     * ever be bound to those holders.
     */
    private val recyclerListener = RecyclerView.RecyclerListener { holder ->
        val itemViewType = holder.itemViewType
        if (itemViewType == 26) {
            (holder as GroupMapMessageHolder).clearMap()
        } else if (itemViewType == 27) {
            (holder as GroupLocationHolder).clearMap()
        }
    }
    override fun onNetworkAvailable(network: Network) {
        Logger.log("Internet is available")
    }

    override fun onNetworkLost(network: Network) {
        Logger.log("Connection lost")
    }

    /**
     * Shows the profile coach mark only while the monitor reports a network; the context argument
     * is not used.
     */
    private fun refreshIfConnected(context: Context) {
        if (!connectionStateMonitor.isNetworkAvailable()){
            return
        }
            showCoachMarkForProfile()
    }

    /**
     * On Android Q and above the gallery opens through ACTION_OPEN_DOCUMENT with no runtime
     * permission step; on older versions the picker opens only from the PermissionHelper grant
     * callback.
     */
    private fun requestGalleryPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            dispatchGalleryIntent()
            // Chat events are turned off while the picker is open; onActivityResult turns them
            // back on whatever the result.
            SweetChat.getChatClient().setEnabled(false)
        }
        else{
            activity?.let {
                PermissionHelper.dispatchGalleryPermission(it) {
                    dispatchGalleryIntent()
                    SweetChat.getChatClient().setEnabled(false)
                }
            }

        }
    }


    /**
     * Opens the picker only after location permission is granted and then disables the chat
     * client, which onActivityResult re-enables.
     */
    private fun dispatchLocationIntent() {
        activity?.let {
            PermissionHelper.dispatchLocationPermission(it) {
                LocationPickerActivity.launch(it)
                SweetChat.getChatClient().setEnabled(false)
            }
        }
    }

    /**
     * The subtitle shows the typing text while any other member is typing and the idle status once
     * the list is empty.
     */
    private fun updateTitleForMembers(members: List<ChatMember>) {
        if (members.isNotEmpty()) binding!!.text1.setText(
            R.string.typing) else binding!!.text1.setText(R.string.status_idle)
    }

    /**
     * Requests up to Int.MAX_VALUE earlier messages from the adapter before filling the order
     * card, then makes the card scroll to the pinned message when tapped.
     */
    private fun showChatOrder(orderData: ChatOrder) {
        adapter?.loadPreviousMessages(Int.MAX_VALUE, null)
        binding!!.cardTop.hide()
        // The cover is loaded on the UI thread of the hosting activity, since the order may arrive
        // on another thread.
        if (context is Activity) {
            (context as Activity?)!!.runOnUiThread { loadOrderCover(orderData) }
        }
        // A null moment or city prints as "null" through string concatenation, for example "#1 -
        // null".
        binding!!.text6.text = "#1 - " + orderData.moment?.name
        binding!!.text2.text = orderData.city?.name + ", " + orderData.city?.countryName
        binding!!.text3.text = ChatDateFormatter.formatDate(
            context, orderData.photoDate
        ) + "  ·  " + orderData.photoTime

        binding!!.cardTop.setOnClickListener { scrollToPinnedMessage() }
    }

    private fun loadOrderCover(orderData: ChatOrder) {
        ImageLoader.loadRoundedImage(
            context,
            orderData.cover,
            requireBinding().imageFirst,
            R.drawable.cover_placeholder
        )
    }

    /**
     * Asks the adapter for the order's position using the channel's createdAt, lastActivity and
     * title; if that lookup gives null or -1, falls back to the position returned by
     * adapter.load(), and does nothing when that is also null or -1.
     */
    private fun scrollToPinnedMessage() {
        val position = chatGroup?.createdAt?.let { messageId ->
            adapter?.findPositionOfOrder(
                messageId,
                chatGroup?.lastActivity ?: 0L,
                chatGroup?.title ?: ""
            )
        }
        if (position != null && position != -1) {
            requireBinding().recyclerView.scrollToPosition(position)
        } else {
            val orderPosition = adapter?.load()
            if (orderPosition != null && orderPosition != -1) {
                requireBinding().recyclerView.scrollToPosition(orderPosition)
            }
        }
    }

    /**
     * Wires the input bar, then fills the header from arguments, attaches the adapter to the list
     * and turns on the options menu.
     */
    private fun setupInputViews() {
        context?.let {
            binding!!.imageRight.setColorFilter(
                ContextCompat.getColor(
                    it,
                    R.color.attach_icon_tint
                )
            )
        }

        binding!!.editText.setOnEditorActionListener { _, actionId, event ->
            onEditorAction(actionId, event)
        }

        binding!!.imageLeft.setOnClickListener { onSendClicked() }
        binding!!.imageRight.setOnClickListener { onAttachClicked() }

        isTyping = false
        // Publishes typing on the first change after idle and stops typing as soon as the field
        // becomes empty; isTyping is the flag that stops repeated publishes.
        binding!!.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!isTyping) {
                    setPageLoading(true)
                }
                if (s.isEmpty()) {
                    setPageLoading(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })

        binding!!.text1.text = adapter?.getStatusText()

        setupChannelUi()
        setupRecyclerView()
        setHasOptionsMenu(true)

        binding!!.linearLayout.setOnClickListener { onChatInfoClicked() }
    }

    /**
     * Treats the resource-defined action id, IME_ACTION_SEND, or any Enter key event as a send; it
     * consumes the event and clears the field even when nothing is sent.
     */
    private fun onEditorAction(actionId: Int, event: KeyEvent?): Boolean {
        val sendActionId = resources.getInteger(R.integer.ime_action_send)
        if (actionId == sendActionId || actionId == EditorInfo.IME_ACTION_SEND ||
            (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
        ) {
            val text = requireBinding().editText.text.toString()
            // A field holding only a newline is not sent; other blank text is dropped later by the
            // trim in sendTextMessage.
            if (text != "\n" && text.isNotEmpty()) {
                sendTextMessage(text)
            }
            requireBinding().editText.setText("")
            return true
        }
        return false
    }

    /**
     * An empty field returns without clearing, while the send button path leaves whitespace to
     * sendTextMessage.
     */
    private fun onSendClicked() {
        val text = requireBinding().editText.text.toString()
        if (text.isEmpty()) return
        sendTextMessage(text)
        requireBinding().editText.setText("")
    }

    private fun onAttachClicked() {
        val bottomSheet = AttachmentBottomSheetFragment()
        bottomSheet.setOnOptionSelectedListener { option ->
            bottomSheet.dismiss()
            onAttachmentOptionSelected(option)
        }
        activity?.let {
            bottomSheet.show(it.supportFragmentManager, bottomSheet.tag)
        }
    }

    /**
     * Only for non-direct channels where both the channel and another member are known; metadata
     * entries that are missing fall back to empty strings or "0".
     */
    private fun onChatInfoClicked() {
        activity?.let { act ->
            letBothNotNull(chatGroup, chatGroup?.findOtherMember(act)) { channel, recipient ->
                if (!channel.isDirect()) {
                    // recipient.userId and the city_id and moment_id metadata are parsed with
                    // toInt, so a non-numeric value throws NumberFormatException here.
                    SweetChat.sharePhoto(
                        act,
                        recipient.userId.toInt(),
                        recipient.displayName,
                        recipient.avatarUrl,
                        channel.metadata["booking_code"] ?: "",
                        channel.metadata["photo_date"] ?: "",
                        channel.metadata["city_slug"] ?: "",
                        (channel.metadata["city_id"] ?: "0").toInt(),
                        (channel.metadata["moment_id"] ?: "0").toInt(),
                        channel.metadata["moment_name"] ?: "",
                        chatGroup?.id ?: ""
                    )
                }
            }
        }
    }

    /**
     * Maps the bottom sheet choice 0 to camera, 1 to gallery and 2 to location; any other value is
     * ignored.
     */
    private fun onAttachmentOptionSelected(option: Int) {
        when (option) {
            0 -> dispatchTakePictureIntent()
            1 -> requestGalleryPermission()
            2 -> dispatchLocationIntent()
        }
    }

    private fun dispatchTakePictureIntent() {
        activity?.let {
            PermissionHelper.dispatchCameraPermission(it) {
                launchCamera()
                SweetChat.getChatClient().setEnabled(false)
            }
        }
    }

    /**
     * The created file is kept in cameraFile, which onSaveInstanceState persists so the capture
     * result can still be found if the fragment is recreated while the camera is open.
     */
    private fun launchCamera() {
        activity?.let {
            val photoFile = FileInfoUtils.createImageFile(it, requireActivity().packageName, "temp_photo", "jpg")
            cameraFile = photoFile
            startActivityForResult(MediaFileUtils.getCameraIntent(it, photoFile), REQUEST_CAPTURE_IMAGE)
        }
    }

    /**
     * Requests openable documents of any image MIME type; the chosen URI comes back as data.data
     * under REQUEST_PICK_IMAGE.
     */
    private fun dispatchGalleryIntent() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_PICK_IMAGE)
    }

    /**
     * Before any channel is known it subscribes by channelUrl, which does nothing when the URL is
     * null; once a channel is held it observes that channel's changes with the same handler.
     */
    private fun fetchChatGroup(channelHandler: ChannelHandler) {
        if(chatGroup == null ) {
            channelUrl?.let {
                ChatChannel.subscribe(it, channelHandler)
            }
        }else{
           chatGroup?.observeChanges(channelHandler)
        }
    }

    /**
     * With an OPEN connection it only reloads; otherwise it shows the connecting text and tries a
     * reconnect first.
     */
    private fun refreshChannel(){
        activity?.let { act ->
            SweetChat.getChatClient().let {
                if(it.getConnectionState() == ConnectionState.OPEN){
                    loadMessages()
                }else{
                    binding!!.text1.setText(R.string.progress_connecting)
                    lifecycleScope.launch {
                        // Only an explicit false from reconnect goes on to a full connect; true
                        // and a failed result (null) both end here.
                        if (SweetChat.reconnect().getOrNull() != false) return@launch

                        // A missing user id ends quietly, while a blank one tells the user they
                        // are not logged in.
                        val uid = userId ?: return@launch
                        if (uid.isBlank()) {
                            Toast.makeText(act, R.string.error_user_not_logged_in, Toast.LENGTH_LONG).show()
                            return@launch
                        }
                        val ctx = requireContext()
                        val user = ChatUser(uid, userNickname ?: "", userProfileUrl ?: "")
                        SweetChat.connect(ctx, user)
                            .onSuccess { loadMessages() }
                            .onFailure { it.printStackTrace() }
                    }
                }
            }
        }
    }

    /**
     * The handler receives the channel but only redraws the header; it neither stores the channel
     * nor loads messages.
     */
    private fun loadMessages(){
        fetchChatGroup(object: ChannelHandler{
            override fun onError(e: Exception) {
                Logger.logThrowable(e)
            }

            override fun onSuccess(chatGroup: ChatChannel) {
                updateChannelUi()
            }
        })
    }

    /**
     * Unlike loadMessages, this stores the fetched channel, hands it to the adapter and reloads
     * the whole loaded history.
     */
    private fun loadPreviousMessages() {
        fetchChatGroup(object: ChannelHandler{
            override fun onError(e: Exception) {
                Logger.logThrowable(e)
            }

            override fun onSuccess(chatGroup: ChatChannel) {
                // Called before chatGroup is assigned, so the first successful load still sees a
                // null chatGroup and can be tracked.
                trackChannelEntry(chatGroup, false)
                this@GroupChatFragment.chatGroup = chatGroup
                adapter?.chatGroup = this@GroupChatFragment.chatGroup
                photoDate = this@GroupChatFragment.chatGroup?.metadata?.get("photo_date") ?: ""
                // Loads page times 30 messages, so after two scroll loads that raised page to 3 a
                // reload asks for 90; the channel is marked read once they arrive.
                adapter?.loadMessages(page * 30, object : GroupChatAdapter.MessagesCallback {
                    override fun onMessagesLoaded(list: List<ChatMessage>) {
                        chatGroup?.markAsRead()
                    }
                })
                updateChannelUi()
            }
        })
    }

    /**
     * Builds the file to send off the main thread, sends it through the channel and shows the
     * returned message at once; a null uri or no channel returns before any work.
     */
    @SuppressLint("CheckResult")
    private fun sendFileWithThumbnail(uri: Uri?, isSourceCamera: Boolean = false, requestId: String? = null) {
        if(uri == null) return
        if(chatGroup == null) return
        activity?.let { ctx ->
            viewLifecycleOwner.lifecycleScope.launch {
                val fileInfo = withContext(Dispatchers.IO) {
                    // Copying and compressing the picture blocks, so it runs off the main thread
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isSourceCamera) {
                        val fdm = FileInfoUtils.getFileInfoFromUri(ctx, uri)
                        val mime = fdm["mime"] as String
                        val size = fdm["size"] as Int

                        val externalCacheDir = File(ctx.cacheDir, "chat_picture")
                        if (!externalCacheDir.exists()) externalCacheDir.mkdir()

                        val tempFile = File(externalCacheDir, "temp_pic.jpg")
                        if (tempFile.exists()) tempFile.delete()

                        // Each send writes the fixed temp_pic.jpg under cacheDir/chat_picture,
                        // which is deleted beforehand.
                        val filteredImage: File = tempFile

                        val content = ctx.contentResolver
                        val descriptor = content.openFileDescriptor(uri, "r")
                        val sourceBitmap = MediaFileUtils.decodeBitmap(descriptor?.fileDescriptor)
                        descriptor?.close()
                        // A file that is no picture is not sent.
                        if (sourceBitmap == null) return@withContext null
                        // The decoded picture is re-encoded as JPEG at quality 80 into the temp
                        // file, whatever format the source had.
                        BufferedOutputStream(FileOutputStream(filteredImage)).use { output ->
                            sourceBitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                80,
                                output
                            )
                        }
                        // Rotation is applied to the written file according to its orientation
                        // data before it is wrapped for sending.
                        MediaFileUtils.rotateImageIfRequired(filteredImage.absolutePath)
                        FileViewState(filteredImage, "[Photo]", mime, size)
                    } else {
                        // Camera captures and devices below Q send the file at the path
                        // FileInfoUtils resolves, rotated in place rather than copied.
                        val fdm = FileInfoUtils.getFileInfo(ctx, uri)
                        val mime = fdm["mime"] as String
                        val size = fdm["size"] as Int
                        val path = fdm["path"] as String
                        MediaFileUtils.rotateImageIfRequired(path)
                        FileViewState(File(path), "[Photo]", mime, size)
                    }
                } ?: return@launch

                // Reads chatGroup again after the IO work; the early check at the top covers only
                // the moment of the call.
                val sendChatGroup = chatGroup!!
                val sentMessage = sendChatGroup.sendFile(
                    ctx,
                    fileInfo,
                    object : MessageCallback {
                        override fun onError(e: Exception, message: ChatMessage?) {
                            // A failed send marks the local message id as pending so taps on it
                            // open the resend dialog.
                            message?.id?.let { adapter?.addPendingRequest(it) }
                        }

                        override fun onSuccess(message: ChatMessage?) {
                            message?.let { adapter?.replaceMessage(it) }
                        }
                    },
                    requestId
                )

                // The source uri is stored against the message so a failed image can be sent again
                // from showMessageActions.
                if (sentMessage != null) {
                    adapter?.putImageUri(sentMessage, uri)
                    adapter?.addMessage(sentMessage)
                }
            }
        }
    }

    /**
     * The returned local message is shown at once and the callback later replaces it or marks it
     * pending; nothing is sent without a channel.
     */
    private fun sendLocation(location: LocationModel) {
        chatGroup?.let { ch ->
            val ctx = requireActivity()
            val sentMessage = ch.sendLocation(ctx, location, object: MessageCallback {
                override fun onError(
                    e: Exception,
                    message: ChatMessage?
                ) {
                    message?.let {
                        // Assumes a failed message always has an id; a null id throws here.
                        adapter?.addPendingRequest(it.id!!)
                    }
                }

                override fun onSuccess(message: ChatMessage?) {
                    message?.let { adapter?.replaceMessage(it) }
                }

            })

            sentMessage?.let {
                adapter?.addMessage(it)
            }
        }
    }

    /**
     * Handles results from the camera, the gallery and the location picker, then re-enables the
     * chat client for every request code and result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_PICK_LOCATION -> {
                    // A result without the extra leaves the previous selectedLocation in place, so
                    // that earlier location is sent again.
                    if (data != null) selectedLocation =
                        data.getSerializableExtra("selected-location") as LocationModel
                    if (selectedLocation != null) {
                        sendLocation(selectedLocation!!)
                    }
                }

                REQUEST_PICK_IMAGE -> {
                    if (data != null) {
                        val uri = data.data ?: return
                        sendFileWithThumbnail(uri)
                    }
                }

                REQUEST_CAPTURE_IMAGE -> {
                    cameraFile?.let {
                        MediaFileUtils.rotateImageIfRequired(it.absolutePath)
                        // The capture is addressed with a file: URI built from the saved path; it
                        // is added to the gallery and sent with isSourceCamera set so the
                        // path-based branch is used.
                        val photoUri = Uri.parse("file:" + it.absolutePath)

                        context?.let { ctx ->
                            MediaFileUtils.addToGallery(ctx, photoUri)
                            sendFileWithThumbnail(photoUri, true)
                        }
                    }
                }
            }
        }
        SweetChat.getChatClient().setEnabled(true)
    }

    /**
     * Saved state takes precedence over arguments, and the camera file path is restored in both
     * cases.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString(STATE_CAMERA_FILE)?.let { cameraFile = File(it) }
        if (savedInstanceState != null) {
            // Restores only what onSaveInstanceState writes (source, channelUrl, name and cover); viewType
            // keeps its field default on this path.
            source = savedInstanceState.getString(STATE_SOURCE) ?: ""
            channelUrl = savedInstanceState.getString(STATE_CHANNEL_URL)
            channelName = savedInstanceState.getString(STATE_CHANNEL_NAME)
            channelCoverUrl = savedInstanceState.getString(STATE_CHANNEL_COVER_URL)
        } else {
            source = arguments?.getString(EXTRA_SOURCE) ?: ""
            channelUrl = arguments?.getString(EXTRA_GROUP_CHANNEL_URL)
            channelName = arguments?.getString(EXTRA_GROUP_CHANNEL_NAME)
            channelCoverUrl = arguments?.getString(EXTRA_GROUP_CHANNEL_COVER_URL)
            // Without the view type argument the fragment defaults to TYPE_PHONE, which later
            // casts the activity to SweetChatActivity.
            viewType = arguments?.getString(EXTRA_GROUP_CHANNEL_VIEW_TYPE, TYPE_PHONE)
        }

        // The user fields and the adapter are created only when a context is attached; every
        // adapter call elsewhere is null-safe for the case where this block is skipped.
        context?.let {
            userId = SessionPreferences.getUserId(it)
            userNickname = SessionPreferences.getNickname(it)
            userProfileUrl = SessionPreferences.getProfileUrl(it)
            setupAdapter()
            channelUrl?.let {
                // Once the adapter has refreshed the group, the full load runs through
                // loadPreviousMessages.
                adapter?.refreshGroup(it){
                    loadPreviousMessages()
                }
            }
            // Takes whatever channel the adapter already holds, which may be null, and tracks the
            // entry with fromAdapter set so it is recorded even though chatGroup is now set.
            chatGroup = adapter?.chatGroup
            adapter?.chatGroup = chatGroup
            chatGroup?.let {
                trackChannelEntry(it, true)
            }
        }
        // The refresh loop is started only here; onPause removes it and drops the handler.
        handler = Handler()
        handler?.postDelayed(refreshRunnable, refreshTime)
        // start network monitor and attach callbacks
        context?.let { ctx ->
            val mon = ConnectionStateMonitor(ctx, this)
            mon.startMonitoring()
            connectionStateMonitor = mon
        }
    }

    /**
     * The group menu is inflated only when the channel is already known and not direct; with no
     * channel at this point no menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (!(chatGroup == null || chatGroup!!.isDirect())) {
            inflater.inflate(R.menu.menu_group_chat, menu)
            this.menu = menu
            updateMenu()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding lives between onCreateView and onDestroyView; requireBinding and binding!!
        // throw outside that window.
        binding = ActivityChatBinding.inflateIntoGroup(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Stops typing, saves adapter state and stops the refresh loop and network monitor before the
     * fragment leaves the foreground.
     */
    override fun onPause() {
        setPageLoading(false)
        SweetChat.getChatClient().connect()
        adapter?.save()
        handler?.removeCallbacks(refreshRunnable)
        handler = null
        connectionStateMonitor.stopMonitoring()
        super.onPause()
    }

    /**
     * Shows the chat button in the header, restarts monitoring if onCreate created a monitor, then
     * routes client events for this channel to the screen.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            SweetChat.showChatButton(it, requireBinding().headerBinding.root)
        }
        if (::connectionStateMonitor.isInitialized) {
            connectionStateMonitor.startMonitoring()
        }
        SweetChat.getChatClient().setHandler(object : GroupChannelHandler() {
            override fun onTypingChanged(channel: ChatChannel) {
                if (channel.id == channelUrl) {
                    updateTitleForMembers(SweetChat.getChatClient().getTypingMembers(channel))
                }
            }

            override fun onMessageReceived(channel: ChatChannel, message: ChatMessage) {
                if (channel.id == channelUrl) {
                    activity?.let { act ->
                        if (SweetChat.getChatClient().isEnabled()) {
                            chatGroup?.markAsRead()
                            adapter?.addMessage(message)
                        }
                    }
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onMessageRead(channel: ChatChannel) {
                if (channel.id == channelUrl) {
                    // Read receipts can change any visible row, so the whole list is redrawn.
                    adapter?.notifyDataSetChanged()
                }
            }
        })

        // On an open connection it reloads at once; otherwise only an explicit false from
        // reconnect leads to a fresh connect with the stored user, which reloads on success.
        lifecycleScope.launch {
            if (SweetChat.getChatClient().getConnectionState() == ConnectionState.OPEN) {
                Logger.log("already open and refresh message on start")
                loadPreviousMessages()
                return@launch
            }

            if (SweetChat.reconnect().getOrNull() != false) return@launch

            val uid = userId ?: return@launch
            // Unlike refreshChannel, a blank user id ends silently here with no toast.
            if (uid.isBlank()) return@launch

            val ctx = requireContext()
            val user = ChatUser(uid, userNickname ?: "", userProfileUrl ?: "")
            SweetChat.connect(ctx, user)
                .onSuccess { loadPreviousMessages() }
                .onFailure { it.printStackTrace() }
        }
    }

    /**
     * Writes the keys that onCreate restores; viewType is not among them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        cameraFile?.let { outState.putString(STATE_CAMERA_FILE, it.absolutePath) }
        outState.putString(STATE_SOURCE, source)
        outState.putString(STATE_CHANNEL_URL, channelUrl)
        outState.putString(STATE_CHANNEL_NAME, channelName)
        outState.putString(STATE_CHANNEL_COVER_URL, channelCoverUrl)
        super.onSaveInstanceState(outState)
    }

    /**
     * Reloads only when reconnect reports true; false and failure do nothing here and are left to
     * onResume.
     */
    override fun onStart() {
        super.onStart()
        if (SweetChat.getChatClient().getConnectionState() != ConnectionState.OPEN) {
            lifecycleScope.launch {
                val ok = SweetChat.reconnect().getOrNull()
                if(ok == true) {
                    Logger.log("reconnect and refresh message on start")
                    loadPreviousMessages()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance is kept across configuration changes, so fields such as chatGroup
        // and adapter survive a rotation.
        retainInstance = true
        // The activity cast throws if a TYPE_PHONE fragment is hosted by anything other than
        // SweetChatActivity.
        if (viewType == TYPE_PHONE) {
            activity?.let {
                val act = it as SweetChatActivity
                act.setSupportActionBar(requireBinding().toolbar)
                act.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                act.supportActionBar?.setDisplayShowHomeEnabled(true)
                act.supportActionBar?.setDisplayShowTitleEnabled(true)
            }
        }

        setupInputViews()
        binding!!.text1.text = adapter?.getStatusText()
        setupChannelUi()
        setHasOptionsMenu(true)
    }

    /**
     * Trims the text, drops it if blank, masks phone-like numbers when censoring is on, sends it
     * and scrolls to the newest row.
     */
    private fun sendTextMessage(text: String) {
        context?.let { ctx ->
            val trimmed = text.trim()
            if (trimmed.isEmpty()) return

            // Each match is replaced by one star per character, so "call 555-123-4567" becomes
            // "call ************"; replace swaps every equal occurrence in the text, and the
            // trimmed text is sent unchanged if nothing matches.
            val message = if (SessionPreferences.isCensor(ctx)) {
                val p = Pattern.compile(phonePattern)
                val match = p.matcher(trimmed.lowercase(Locale.getDefault()))
                var result = trimmed
                var found = false
                while (match.find()) {
                    val star = StringBuilder()
                    val number = match.group()
                    for (i in number.indices) star.append("*")
                    result = result.replace(number, star.toString())
                    found = true
                }
                if (found) result else trimmed
            } else trimmed

            chatGroup?.let { ch ->
                activity?.let { act ->
                    val sentMessage = ch.sendText(act, message, object: MessageCallback {
                        override fun onError(e: Exception, message: ChatMessage?) {
                            message?.id?.let {
                                adapter?.addPendingRequest(it)
                            }
                        }

                        override fun onSuccess(message: ChatMessage?) {
                            message?.let { adapter?.replaceMessage(it) }
                        }

                    })
                    sentMessage?.let {
                        adapter?.addMessage(it)
                    }
                    // With the reversed layout, position 0 is the newest message at the bottom.
                    requireBinding().recyclerView.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * mutate gives this item its own drawable state, so the tint does not spread to other users of
     * the same icon resource.
     */
    private fun tintMenuIcon(context: Context, item: MenuItem, color: Int) {
        val icon = item.icon
        icon?.mutate()
        icon?.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Publishes or stops the typing indicator and keeps isTyping in step; with no channel nothing
     * is published and the flag is left unchanged.
     */
    private fun setPageLoading(show: Boolean) {
        chatGroup?.let {
            if (show) {
                isTyping = true
                SweetChat.getChatClient().publishTyping(it)
            } else {
                isTyping = false
                SweetChat.getChatClient().stopTyping(it)
            }
        }
    }

    /**
     * Creates the adapter and routes its order and message events back to the fragment.
     */
    private fun setupAdapter() {
        context?.let {
            adapter = GroupChatAdapter(it)
            adapter?.setChatOrderListener(object: ChatOrderListener{
                override fun onOrderLoaded(orderData: ChatOrder) {
                    showChatOrder(orderData)
                }

                override fun onOrderClick(orderNumber: String) {
                    SweetChat.getChatClient().getOrderListener()?.invoke(orderNumber)
                }

            })

            adapter?.setChatListener(object: ChatMessageListener{
                override fun onResendClick(message: ChatMessage) {
                    showMessageActions(message)
                }

                override fun onMessageLongClick(message: ChatMessage) {
                    showMessageActions(message)
                }

                override fun onImageClick(uri: String) {
                    onFileMessageTempClicked(uri)
                }

                // Pending messages open the resend dialog and local ones ignore the tap; images
                // open the viewer and URL preview messages open their link.
                override fun onMessageClick(message: ChatMessage) {
                    adapter?.let { ad ->
                        if (with(ad) { message.isPendingMessage() }) {
                            showMessageActions(message)
                            return
                        } else if (with(ad) { message.isLocalMessage() }) {
                            return
                        }
                    }
                    if (message.type == ChatMessage.Type.IMAGE) return onFileMessageClicked(message)
                    if(message.note == "url_preview"){
                        try {
                            // The content is parsed as a link preview; content that does not parse
                            // throws JSONException, which is printed, and null content throws
                            // before that.
                            val preview = LinkPreview(message.content!!)
                            val url = preview.url
                            val urlIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                            startActivity(urlIntent)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                // Same pending and local checks as a message tap before the location is shown.
                override fun onLocationClick(message: ChatMessage) {
                    adapter?.let { ad ->
                        if (with(ad) { message.isPendingMessage() }) {
                            showMessageActions(message)
                            return
                        } else if (with(ad) { message.isLocalMessage() }) {
                            return
                        }
                    }
                    openLocationMessage(message)
                }

            })
        }
    }


    /**
     * The reversed layout puts position 0 at the bottom, so the last adapter position is the
     * oldest message at the top.
     */
    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(activity)
        layoutManager!!.reverseLayout = true
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val lastVisiblePosition = layoutManager?.findLastVisibleItemPosition() ?: 0
                // Runs on every scroll state change, so while the oldest row is visible each
                // change adds a page; for example, with 30 items a visible position 29 triggers a
                // load of 30 more.
                if (lastVisiblePosition == (adapter?.itemCount ?: 0) - 1) {
                    page++
                    adapter?.loadPreviousMessages(30, null)
                }
            }
        })
        binding!!.recyclerView.addRecyclerListener(recyclerListener)
    }

    /**
     * Records a chat-opened event only when a source was given and either no channel was stored
     * yet or the call comes from the adapter path.
     */
    private fun trackChannelEntry(
        channel: ChatChannel,
        fromAdapter: Boolean
    ) {
        if (source.isNotBlank() && (chatGroup == null || fromAdapter)) {
            context?.let {
                ChatBookingTracker.trackChatOpened(
                    source, channel.metadata["booking_code"] ?: "",
                    channel.metadata["photo_date"],
                    channel.findOtherMember(it)?.displayName ?: "",
                )
            }
        }
    }

    /**
     * Fills the header from the channel, or with the connecting text and blank names when none is
     * held yet, then sets the owner flag, menu tint, coach mark and which layout is visible.
     */
    private fun updateChannelUi() {
        val act = activity ?: return
        var subTitle = act.getString(R.string.progress_connecting)
        var channelTitle = ""
        var opponentName = ""

        chatGroup?.let { ch ->
            channelTitle = ChatNameUtils.getDisplayNames(act, ch, userId)
            opponentName = ChatNameUtils.getOtherMemberNames(act, ch, userId)
            subTitle = ChatNameUtils.getMemberStatusText(act, ch, userId)
            val url = ChatNameUtils.getOtherMemberName(ch, userId)
            ImageLoader.loadCircleImage(act, url, binding!!.imageSecond, R.drawable.avatar_placeholder)
        }

        binding!!.text4.text = opponentName
        // A typing subtitle is left in place; the next typing change replaces it.
        if (binding!!.text1.text != getString(R.string.typing)) binding!!.text1.text = subTitle
        if (viewType == TYPE_PHONE) {
            val chatActivity = act as SweetChatActivity
            chatActivity.setActionBarTitle(channelTitle)
        }
        val ch = chatGroup
        if (ch != null) {
            // The owner flag is taken from the channel's pinned value, and pinned channels show
            // relativeLayout in place of linearLayout2.
            isChannelOwner = ch.pinned
            updateMenu()

            refreshIfConnected(act)

            if (ch.pinned) {
                binding!!.linearLayout2.visibility = View.GONE
                binding!!.relativeLayout.visibility = View.VISIBLE
            } else {
                requireBinding().relativeLayout.visibility = View.GONE
                requireBinding().linearLayout2.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills the header from the argument name and cover before the channel loads; an empty cover
     * URL leaves the current image.
     */
    private fun setupChannelUi() {
        binding!!.text4.text = channelName
        if (!TextUtils.isEmpty(channelCoverUrl))
            ImageLoader.loadCircleImage(
                activity,
                channelCoverUrl,
                binding!!.imageSecond,
                R.drawable.avatar_placeholder
            )
    }

    /**
     * Reads latitude and longitude from the message extras; a missing key or a non-numeric value
     * throws.
     */
    private fun openLocationMessage(message: ChatMessage) {
        activity?.let {
            LocationPickerActivity.launchViewOnly(
                it,
                message.extras["ADDITIONAL_DATA_LOCATION_LATITUDE"]!!.toDouble(),
                message.extras["ADDITIONAL_DATA_LOCATION_LONGITUDE"]!!.toDouble()
            )
        }
    }

    /**
     * Option 0 sends the message again by its type and then removes the failed copy; any other
     * option only removes it.
     */
    private fun showMessageActions(message: ChatMessage) {
        activity?.let { ctx ->
            val fm = ctx.supportFragmentManager
            val dialog = ResendDialogFragment.newInstance()
            dialog.setResendListener(object : ResendDialogFragment.ResendListener {
                override fun onOptionSelected(option: Int) {
                    if (option == 0) {
                        dialog.dismiss()
                        when (message.type) {
                            ChatMessage.Type.MESSAGE -> {
                                message.senderName?.let { t ->
                                    sendTextMessage(t)
                                }
                            }
                            ChatMessage.Type.LOCATION -> {
                                sendLocation(LocationModel(LatLng(
                                    message.extras["ADDITIONAL_DATA_LOCATION_LATITUDE"]!!.toDouble(),
                                    message.extras["ADDITIONAL_DATA_LOCATION_LONGITUDE"]!!.toDouble())))
                            }
                            // The image is sent again from the URI saved at send time, reusing the
                            // message id as request id; if no URI was saved, sendFileWithThumbnail
                            // returns without sending.
                            ChatMessage.Type.IMAGE -> {
                                val uri = adapter?.getImageUri(message)
                                sendFileWithThumbnail(uri, false, message.id)
                            }
                            else -> {}
                        }
                        adapter?.removeFailedMessage(message)
                    } else {
                        dialog.dismiss()
                        adapter?.removeFailedMessage(message)
                    }
                }
            })
            dialog.show(fm, "dialog_action")
        }
    }

    /**
     * Tints the first menu item only when the menu and activity exist and the user is owner or the
     * channel is direct.
     */
    private fun updateMenu() {
        val act = activity ?: return
        val menu = menu ?: return
        val ch = chatGroup
        if (!isChannelOwner && (ch == null || !ch.isDirect())) return
        tintMenuIcon(act, menu.getItem(0), R.color.menu_icon_tint)
    }

    /**
     * Shows the profile overlay for non-direct channels while the coach mark preference is false
     * and shouldShowCoachMark is set.
     */
    private fun showCoachMarkForProfile() {
        val ch = chatGroup ?: return
        val act = activity ?: return
        val ctx = context ?: throw IllegalStateException("Fragment not attached")
        if (!SessionPreferences.isShowCoachmarkPgProfile(ctx) && shouldShowCoachMark && !ch.isDirect()) {
            SweetChat.showTargetedOverlay(act, requireBinding().linearLayout, requireBinding().headerBinding.root)
        }
    }

    /**
     * Throws a NullPointerException when called before onCreateView or after onDestroyView.
     */
    private fun requireBinding(): ActivityChatBinding {
        return binding!!
    }

    /**
     * Opens the viewer with the message's locationText as the URL and its type; nothing happens if
     * the activity or either value is null.
     */
    private fun onFileMessageClicked(message: ChatMessage) {
        letAllNotNull(
            activity,
            message.locationText,
            message.type
        ) { ctx, url, type ->
            PhotoViewerActivity.launchWithType(ctx, url, type)
        }
    }

    /**
     * Opens the viewer with a temporary image URL; a null URL or a detached fragment does nothing.
     */
    private fun onFileMessageTempClicked(url: String?) {
        letBothNotNull(activity, url) { ctx, url ->
            PhotoViewerActivity.launch(ctx, url)
        }
    }

    /**
     * The STATE keys belong to onSaveInstanceState and onCreate; the EXTRA keys belong to
     * newInstance arguments.
     */
    companion object {
        private const val STATE_SOURCE = "STATE_SOURCE"
        private const val STATE_CHANNEL_URL = "STATE_CHANNEL_URL"
        private const val STATE_CHANNEL_NAME = "STATE_CHANNEL_NAME"
        private const val STATE_CHANNEL_COVER_URL = "STATE_CHANNEL_COVER_URL"
        private const val STATE_CAMERA_FILE = "STATE_CAMERA_FILE"

        private const val EXTRA_SOURCE = "SOURCE"
        private const val EXTRA_GROUP_CHANNEL_URL = "GROUP_CHANNEL_URL"
        private const val EXTRA_GROUP_CHANNEL_NAME = "GROUP_CHANNEL_NAME"
        private const val EXTRA_GROUP_CHANNEL_COVER_URL = "GROUP_CHANNEL_COVER_URL"
        private const val EXTRA_GROUP_CHANNEL_VIEW_TYPE = "GROUP_CHANNEL_VIEW_TYPE"
        private const val TYPE_PHONE = "TYPE_PHONE"

        /**
         * Request codes that onActivityResult uses to tell the picker and camera results apart.
         */
        private const val REQUEST_PICK_LOCATION = 90
        private const val REQUEST_PICK_IMAGE = 367
        private const val REQUEST_CAPTURE_IMAGE = 368

        /**
         * The values are read back in onCreate only when no saved state exists; passing a type
         * other than TYPE_PHONE skips the action bar setup and the title updates.
         */
        fun newInstance(
            source: String,
            channelUrl: String,
            channelName: String?,
            channelCoverUrl: String?,
            type: String
        ): GroupChatFragment {
            return GroupChatFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SOURCE, source)
                    putString(EXTRA_GROUP_CHANNEL_URL, channelUrl)
                    putString(EXTRA_GROUP_CHANNEL_NAME, channelName)
                    putString(EXTRA_GROUP_CHANNEL_COVER_URL, channelCoverUrl)
                    putString(EXTRA_GROUP_CHANNEL_VIEW_TYPE, type)
                }
            }
        }
    }

}
