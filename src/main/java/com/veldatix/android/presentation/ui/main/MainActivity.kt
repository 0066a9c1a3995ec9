package com.veldatix.android.presentation.ui.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.judemanutd.autostarter.AutoStartPermissionHelper
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.setDarkStatusBar
import com.veldatix.android.core.extension.setLightStatusBar
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.auth.welcome.WelcomeActivity
import com.veldatix.android.presentation.ui.credits.CreditActivity
import com.veldatix.android.presentation.ui.main.state.Navigation
import com.veldatix.android.presentation.ui.main.tab.chat.TabChatFragment
import com.veldatix.android.presentation.ui.main.tab.telnotec.TabEscapeFragment
import com.veldatix.android.presentation.ui.main.tab.home.TabHomeFragment
import com.veldatix.android.presentation.ui.main.tab.myprofile.TabMeFragment
import com.veldatix.android.presentation.ui.promo.PromoActivity
import com.veldatix.android.presentation.util.AppPreferences
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.chatlibrary.SweetChat
import com.veldatix.chatlibrary.features.groupchat.SweetChatActivity
import com.veldatix.chatlibrary.features.groupchat.groupchatlist.GroupChannelListFragment
import com.veldatix.chatlibrary.model.ChatMessage
import com.veldatix.chatlibrary.utils.SessionPreferences
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import kotlinx.android.synthetic.main.activity_main.*
import app.model.UserEntity
import app.chat3.ChatChannel
import handler.GroupChannelHandler
import permission.PermissionListener
import permission.PermissionRequest

class MainActivity : BaseViewModelActivity<MainViewModel>(),
    BottomNavigationView.OnNavigationItemSelectedListener,
    GroupChannelListFragment.OnCountChangedListener {
    companion object Launcher {
        /**
         * Builds the intent without starting it. Unlike start, the tab tag is passed through.
         */
        fun createIntent(activity: Activity, clearTask: Boolean, tag: String): Intent {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("EXTRA_TAB_TAG", tag)
            if (clearTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            return intent
        }

        fun start(activity: Activity, clearTask: Boolean = true, finishTask: Boolean = true) {
            val intent = Intent(activity, MainActivity::class.java)
            if (clearTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            activity.startActivity(intent)
            if (finishTask) {
                activity.finish()
            }
        }

        fun startFromChatSupport(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("NAVIGATION_TYPE", "chat_support")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
        }

        fun startWithTag(activity: Activity, clearTask: Boolean, finishTask: Boolean, tag: String) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("EXTRA_TAB_TAG", tag)
            if (clearTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            activity.startActivity(intent)
            if (finishTask) {
                activity.finish()
            }
        }

        fun startDisconnected(activity: Activity, isDisconnect: Boolean) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // The key is read with exactly this spelling; any reader must use the same string.
            intent.putExtra("DICONNECT_CHAT_TAG", isDisconnect)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    //#region Override Method
    private var permissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermissionsAndAutoStart()
        // Observers are attached before setupViews starts deeplink handling in the view model.
        observeViewModel()
        setupViews()
        initChatBadge()
        registerChatHandler()
    }

    override fun onResume() {
        super.onResume()
        updateDeviceId()
        // The chat handler is re-registered on resume only while the chat tab is showing; the
        // other tabs register it when they are selected.
        updateChatBadge(mViewModel.getSelectedTabIndexValue())
        if (isTabVisible("chat")) {
            registerChatHandler()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        updateDeviceId()
        when (requestCode) {
            // Only RESULT_OK restarts; any other result leaves the current screen as it is.
            102 -> {
                if (resultCode == Activity.RESULT_OK) {
                    restartMain()
                }
            }
            // This branch ignores resultCode and always returns to the chat tab.
            212 -> {
                showChatTab()
                updateChatBadge(mViewModel.getSelectedTabIndexValue())
            }
            113 -> {
                if (resultCode == Activity.RESULT_OK) {
                    selectMeItem()
                    CreditActivity.startCredits(this)
                }
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Re-applies the restored selection so the status bar, stored navigation and visible
        // fragment match the restored item.
        handleMenuItem(bottom_navigation.selectedItemId)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        handleMenuItem(item.itemId)
        return true
    }

    override fun layoutResource(): Int = R.layout.activity_main

    //#endregion

    //#region Main Action
    override fun onChatUnreadChanged(count: Int) {
        mViewModel.setSelectedTabIndex(count)
        updateChatBadge(count)
    }

    fun isTabVisible(tag: String): Boolean {
        // An unknown tag or a tag that was never added returns false. A fragment under a known tag
        // with a different type throws ClassCastException at the cast.
        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: return false
        return when (tag) {
            "home" -> fragment as TabHomeFragment
            "escapes" -> fragment as TabEscapeFragment
            "chat" -> fragment as TabChatFragment
            "profile" -> fragment as TabMeFragment
            else -> return false
        }.let { fragment != null && fragment.isVisible }
    }

    fun showChatTab() {
        SEAnalytics.openChatList()
        showTab("chat")
    }

    fun showEscapesTab() {
        SEAnalytics.openMyMoments()
        showTab("escapes")
    }

    fun showHomeTab() {
        SEAnalytics.openHomePage()
        showTab("home")
    }

    fun showProfileTab() {
        showTab("profile")
    }

    @SuppressLint("HardwareIds")
    fun updateDeviceId() {
        mViewModel.loadPromo()
        mViewModel.getUser(
            Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )
        )
    }

    /**
     * Setting selectedItemId notifies the listener set in setupViews, so programmatic selection
     * runs through handleMenuItem like a user tap.
     */
    fun selectBottomItem(position: Int) {
        bottom_navigation.isSelected = true
        bottom_navigation.selectedItemId = position
    }

    fun openGroupChannel(channelUrl: String) {
        // The chat tab is selected first, so closing the channel screen returns to it.
        selectChatItem()
        SweetChatActivity.start(
            this@MainActivity,
            channelUrl, "TYPE_PHONE", "push"
        )
    }

    fun selectChatItem() {
        selectBottomItem(R.id.action_chat)
    }

    fun selectEscapesItem() {
        selectBottomItem(R.id.action_escapes)
    }

    fun selectHomeItem() {
        selectBottomItem(R.id.action_home)
    }

    fun selectMeItem() {
        selectBottomItem(R.id.action_me)
    }

    fun refreshHomeTab() {
        (supportFragmentManager.findFragmentByTag("home") as TabHomeFragment?)?.refreshInfoBanner()
    }

    /**
     * The default arguments clear the task and finish this instance, so a fresh MainActivity
     * replaces it.
     */
    fun restartMain() {
        start(this)
    }

    /**
     * The chat tab disconnects the shared chat client and registers no handler. Every other tab
     * registers the handler so incoming messages keep the badge current. Home alone uses the dark
     * status bar.
     */
    fun handleMenuItem(itemId: Int) {
        when (itemId) {
            R.id.action_chat -> {
                this.setLightStatusBar()
                mViewModel.setSelectedNavigation(Navigation.MENU_CHAT)
                showChatTab()
                updateChatBadge(mViewModel.getSelectedTabIndexValue())
                disconnectChat()
            }
            R.id.action_escapes -> {
                this.setLightStatusBar()
                mViewModel.setSelectedNavigation(Navigation.MENU_ESCAPES)
                showEscapesTab()
                registerChatHandler()
            }
            R.id.action_me -> {
                this.setLightStatusBar()
                mViewModel.setSelectedNavigation(Navigation.MENU_MY_PROFILE)
                showProfileTab()
                registerChatHandler()
            }
            else -> {
                this.setDarkStatusBar()
                mViewModel.setSelectedNavigation(Navigation.MENU_HOME)
                showHomeTab()
                registerChatHandler()
            }
        }
    }

    private fun requestPermissionsAndAutoStart() {
        // The notification permission is a runtime permission only from API 33. The guard is an
        // instance field, so a recreated activity may ask again.
        if (!permissionRequested && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionRequest.with(this)
                .permission(android.Manifest.permission.POST_NOTIFICATIONS)
                .listener(object : PermissionListener {
                    override fun onPermissionGranted() {
                    }

                    override fun onDenied(permitsDenied: MutableList<String>?) {
                    }
                })
                .request()
            permissionRequested = true
        }

        val deviceBrands = listOf("xiaomi", "poco", "redmi")
        // The brand must equal one of the list entries after lowercasing; a brand that only
        // contains one of them does not match.
        if (deviceBrands.any { Build.BRAND.lowercase() == it }) {
            val autoStartPermit = AutoStartPermissionHelper.getInstance()

            // Xiaomi, POCO, và Redmi cần bật AutoStart
            if (autoStartPermit.isAutoStartPermissionAvailable(this)) {
                // The flag is stored before the settings screen opens, so the prompt appears at
                // most once per stored preference, even if the user backs out.
                if (!AppPreferences.isPermitAsked(this)) {
                    AppPreferences.markPermitAsked(this)
                    autoStartPermit.getAutoStartPermission(this)
                }
            }
        }
    }

    private fun setupViews() {
        supportActionBar?.hide()
        // swallow clicks on the loading overlay
        v_loading?.setOnClickListener { }

        bottom_navigation.setOnNavigationItemSelectedListener(this)
        // A null tint list keeps the menu icons in their own colors instead of the selection tint.
        bottom_navigation.itemIconTintList = null
        // getOrCreateBadge returns the existing badge for this item, so initChatBadge does not add
        // a second one.
        chatBadge = bottom_navigation.getOrCreateBadge(R.id.action_chat)
        chatBadge?.isVisible = false

        mViewModel.clearRegisterReferralCode()
        // EXTRA_TAB_TAG is set by createIntent and startWithTag.
        mViewModel.navigateFromDeeplink(intent.getStringExtra("EXTRA_TAB_TAG"))
        mViewModel.promoId = intent.getStringExtra("featured_promotion_id")
        val channelUrl = intent.getStringExtra("GROUP_CHANNEL_URL")
        // A group channel extra both records the deeplink and opens that channel on top of the
        // chat tab.
        if (channelUrl != null) {
            mViewModel.handleChatDeeplink(channelUrl)
            openGroupChannel(channelUrl)
        }
        // NAVIGATION_TYPE is set to "chat_support" by startFromChatSupport.
        mViewModel.pendingDestination = intent.getStringExtra("NAVIGATION_TYPE")
    }

    private fun observeViewModel() {
        // An expired session sends the user to the welcome screen with the "logout" source.
        mViewModel.sessionExpiredEvent.observe(this) {
            WelcomeActivity.start(this@MainActivity, "logout", true, false)
        }
        mViewModel.navigationEvent.nonNullObserve(this) {
            when (it) {
                // Any navigation value not listed falls back to the home item.
                Navigation.MENU_ESCAPES -> selectEscapesItem()
                Navigation.MENU_CHAT -> selectChatItem()
                Navigation.MENU_MY_PROFILE -> selectMeItem()
                else -> selectHomeItem()
            }
            updateChatBadge(mViewModel.getSelectedTabIndexValue())
            registerChatHandler()
        }
        mViewModel.promoDiscountEvent.nonNullObserve(this) { promoId ->
            PromoActivity.startFromActivity(this, promoId, "push")
        }
        mViewModel.userSuccessEvent.nonNullObserve(this) { user -> trackEvent(user) }
        mViewModel.userUpdateEvent.nonNullObserve(this) { user -> handleNotification(user) }
        mViewModel.additionalInfoEvent.observe(this) { this.refreshHomeTab() }
        mViewModel.selectedTabIndex.observe(this) {
            updateChatBadge(it)
        }
    }

    private fun initChatBadge() {
        chatBadge = bottom_navigation.getOrCreateBadge(R.id.action_chat)
        chatBadge?.isVisible = false
        updateChatBadge(mViewModel.getSelectedTabIndexValue())
    }

    /**
     * A tab's fragment is created on its first visit and afterwards only shown or hidden, so each
     * tag has at most one fragment in the container.
     */
    private fun showTab(tag: String) {
        invalidateOptionsMenu()
        supportFragmentManager.beginTransaction().also { transaction ->
            if (supportFragmentManager.findFragmentByTag(tag) == null) {
                when (tag) {
                    "home" -> transaction.add(R.id.container, TabHomeFragment(), "home").commit()
                    "escapes" -> transaction.add(
                        R.id.container,
                        TabEscapeFragment(),
                        "escapes"
                    ).commit()
                    "chat" -> transaction.add(R.id.container, TabChatFragment(), "chat").commit()
                    "profile" -> transaction.add(R.id.container, TabMeFragment(), "profile").commit()
                }
                // The chat fragment may already exist when another tab is added for the first
                // time, so its list is paused here as well.
                val fragment = supportFragmentManager.findFragmentByTag("chat")
                if (fragment != null && tag != "chat" && fragment is TabChatFragment) {
                    fragment.pauseChatList()
                }
            } else {
                // Every fragment other than the target is hidden, and a hidden chat fragment has
                // its list paused. Showing escapes triggers a refresh on each revisit.
                supportFragmentManager.fragments.forEach {
                    if (it.tag == tag) {
                        transaction.show(it)
                        when (it) {
                            is TabChatFragment -> it.resumeChatList()
                            is TabEscapeFragment -> it.requestRefresh()
                            else -> {}
                        }
                    } else {
                        transaction.hide(it)
                        if (it is TabChatFragment) it.pauseChatList()
                    }
                }
                // TRANSIT_NONE switches tabs without animation.
                transaction.setTransition(FragmentTransaction.TRANSIT_NONE).commit()
            }
        }
    }

    private var chatBadge: BadgeDrawable? = null

    /**
     * Zero or a negative count hides the badge; a positive count shows it with that number.
     */
    private fun updateChatBadge(count: Int) {
        chatBadge?.apply {
            if (count > 0) {
                isVisible = true
                number = count
            } else {
                isVisible = false
            }
        }
    }
    //#endregion

    //#region Custom Method
    private fun sendClientInfo(level: Int) {
        SessionPreferences.setUserType(this, "client")
    }

    private fun trackEvent(user: UserEntity) {
        SEAnalytics.onUserRegistered(this, user)
    }

    private fun handleNotification(user: UserEntity) {
        sendClientInfo(user.voiceCallLimit)
    }

    private fun disconnectChat() {
        SweetChat.getChatClient().connect()
    }

    fun getCoachmarkView(): View {
        return v_coachmark
    }

    fun hideLoadingView() {
        v_loading.gone()
    }

    fun showLoadingView() {
        v_loading.visible()
    }

    //#endregion

    private fun registerChatHandler() {
        SweetChat.getChatClient().setHandler(object : GroupChannelHandler() {
            override fun onMessageReceived(group: ChatChannel, chatMessage: ChatMessage) {
                onChatUnreadChanged(group.unreadCount)
                updateChatBadge(count = group.unreadCount)
                mViewModel.setSelectedTabIndex(group.unreadCount)
            }
        })
    }
}
