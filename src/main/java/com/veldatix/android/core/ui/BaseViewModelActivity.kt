/*
 * Adds a view model to BaseActivity: the model class is read from the subclass's type argument and
 * built through the injected factory. Its shared events are then observed to finish, show toasts,
 * return to the main screen or toggle a full-screen loading overlay.
 */
package com.veldatix.android.core.ui

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.showShortToast
import com.veldatix.android.presentation.ui.main.MainActivity
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import app.viewmodel.ViewModelFactory
import app.widget.styles.ViewIds

abstract class BaseViewModelActivity<T : BaseViewModel> : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var mViewModel: T

    private fun initBaseObserver() {
        mViewModel.finishActivityEvent.observe(this, { finish() })
        mViewModel.showErrorToastEvent.nonNullObserve(this) {
            showShortToast(it)
        }
        mViewModel.showConnectionErrorToastEvent.observe(this) {
            showShortToast(R.string.message_error_connection)
        }
        mViewModel.backToMainScreen.observe(this) {
            MainActivity.start(this)
        }
        mViewModel.showFullScreenLoadingDialogEvent.nonNullObserve(this) {

            val filterView = findViewById<RelativeLayout>(ViewIds.layoutFullScreenLoading)
            // The empty listener takes taps on the overlay, so views beneath it get none while
            // loading.
            filterView?.setOnClickListener {
            }
            if (it) {
                findViewById<RelativeLayout>(ViewIds.layoutFullScreenLoading)?.visible()
            } else {
                findViewById<RelativeLayout>(ViewIds.layoutFullScreenLoading)?.gone()
            }
        }
    }

    private fun initViewModel() {
        // Works only when the runtime class extends BaseViewModelActivity directly with a concrete
        // type: class X : BaseViewModelActivity<XViewModel>() yields XViewModel, but a further
        // subclass's superclass isn't parameterized and the cast fails.
        val parameterizedType = javaClass.genericSuperclass as ParameterizedType
        val actualTypeArguments = parameterizedType.actualTypeArguments
        val viewModelClass = actualTypeArguments[0] as Class<T>
        mViewModel = ViewModelProvider(this, viewModelFactory).get(viewModelClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate injects viewModelFactory, so it has to run before the view model is
        // built.
        super.onCreate(savedInstanceState)
        initViewModel()
        initBaseObserver()
    }
}
