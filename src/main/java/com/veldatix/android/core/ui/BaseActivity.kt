/*
 * Base for the app's activities: it injects dependencies, applies the stored locale before
 * inflating the subclass layout, and sets an optional toolbar as the action bar. Rx subscriptions
 * go into compositeDisposable, which onStart replaces, onStop clears and onDestroy disposes along
 * with the first container. On resume it recreates the activity if the stored locale changed,
 * reports the resume to analytics and clears notifications after a delay; on pause it flushes
 * analytics.
 */
package com.veldatix.android.core.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.veldatix.android.R
import com.veldatix.android.domain.usecase.LocaleUseCase
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase
import com.veldatix.android.presentation.util.AppPreferences
import com.veldatix.android.tracking.analytics.SEAnalytics
import analytics2.LocaleUtils
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    var compositeDisposable = CompositeDisposable()
    /**
     * Keeps a reference to the container made at construction, since onStart swaps
     * compositeDisposable for a new one.
     */
    private val mCreateDisposable = compositeDisposable
    private var mCurrentLanguage: Locale? = null

    @Inject
    lateinit var mAdjustLanguageLocaleUseCase: LocaleUseCase

    @Inject
    lateinit var mCheckIsLoggedInUseCase: CheckIsLoggedInUseCase

    var toolbar: Toolbar? = null

    /**
     * Compares against the value setLanguage stored, so the first resume after onCreate recreates
     * only if the locale changed in between.
     */
    private fun refreshLanguage() {
        val currentLanguage: Locale? = mAdjustLanguageLocaleUseCase.getLocale()
        if (mCurrentLanguage != currentLanguage) {
            mCurrentLanguage = currentLanguage
            recreate()
        }
    }

    fun animateToolbarHide() {
        // Moves the toolbar up by its own height, out of view above its position.
        toolbar?.animate()?.translationY((-toolbar!!.height).toFloat())
            ?.setInterpolator(AccelerateInterpolator(2f))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the use cases exist when setLanguage runs
        // below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setLanguage()
        setContentView(layoutResource())

        toolbar = findViewById(R.id.toolbar)
        toolbar?.let {
            setSupportActionBar(it)
            it.getChildAt(0)?.contentDescription = "tv_page_title"
        }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        mCreateDisposable.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button acts as back, and the event still goes on to super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        SEAnalytics.flushEvents()
    }

    override fun onResume() {
        super.onResume()
        dismissNotifications()
        refreshLanguage()
        SEAnalytics.onActivityResumed(this)
    }

    override fun onStart() {
        super.onStart()
        // Subscriptions made from start live to stop: onStop clears them, and each start gets a new
        // container. Those made before the first start stay in the first one until onDestroy.
        compositeDisposable = CompositeDisposable()
    }

    override fun onStop() {
        // clear ends the subscriptions but leaves the container usable; the first container, also
        // held by mCreateDisposable, is disposed only in onDestroy.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.clear()
        }
        super.onStop()
    }

    fun setLanguage() {
        mCurrentLanguage = mAdjustLanguageLocaleUseCase.getLocale()
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        // A null stored locale falls back to LocaleUtils for the configuration, but
        // mCurrentLanguage stays null.
        conf.locale = mCurrentLanguage ?: LocaleUtils.getCurrentLocale()
        res.updateConfiguration(conf, dm)
    }

    abstract fun layoutResource(): Int

    private fun dismissNotifications() {
        // GlobalScope is not tied to this activity, so the clear still runs 2000 ms later even if
        // the activity has finished by then.
        GlobalScope.launch {
            delay(2000)
            AppPreferences.clearNotifications(this@BaseActivity)
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    fun animateToolbarShow() {
        toolbar?.animate()?.translationY(0f)?.setInterpolator(DecelerateInterpolator(2f))
    }
}
