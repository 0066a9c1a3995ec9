/*
 * Base for injected fragments that inflate a subclass layout and keep Rx subscriptions in one
 * container, cleared on each stop and disposed on destroy.
 */
package com.veldatix.android.core.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseFragment : Fragment(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    val compositeDisposable = CompositeDisposable()

    /**
     * Adds this fragment only when none is registered under tag, so repeat calls, for example
     * after the manager restores its fragments, don't stack copies; commit is scheduled, not
     * immediate.
     */
    fun addFragmentToView(supportFragmentManager: FragmentManager, containerId: Int, tag: String) {
        val fragment = supportFragmentManager
                .findFragmentByTag(tag)
        if (fragment == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(containerId, this, tag)
                    .commit()
        }
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach, so injected fields are set before any later fragment
        // callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutResource(), container, false)
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onStop() {
        // clear keeps the container usable for subscriptions made after the fragment starts again,
        // whereas dispose in onDestroy would drop any later additions at once.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.clear()
        }
        super.onStop()
    }

    @LayoutRes
    abstract fun layoutResource(): Int

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
