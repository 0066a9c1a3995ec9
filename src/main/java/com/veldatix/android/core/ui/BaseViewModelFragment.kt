/*
 * Base fragment that creates its ViewModel from its own generic type argument in onCreate, then
 * observes that ViewModel's finish event once the view exists. viewModelFactory must be injected
 * before onCreate runs, and mViewModel is read only after initViewModel sets it.
 */
package com.veldatix.android.core.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactory
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

/**
 * Fragment base. Tạo viewmodel bằng reflection dựa vào type của viewmodel truyền vào.
 */
abstract class BaseViewModelFragment<T : BaseViewModel> : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var mViewModel: T

    @Suppress("UNCHECKED_CAST")
    private fun initViewModel() {
        // Works only when the concrete subclass directly extends this class with a class type,
        // e.g. HomeFragment : BaseViewModelFragment<HomeViewModel>().
        val vmClass =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
        mViewModel =
            ViewModelProvider(
                this,
                viewModelFactory,
            ).get(vmClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseObserver()
    }

    /**
     * Khởi tạo các observer quan trọng.
     */
    private fun initBaseObserver() {
        // Tied to viewLifecycleOwner, so the observer is dropped in onDestroyView and re-added on
        // the next onViewCreated without stacking duplicates.
        mViewModel.finishActivityEvent.observe(
            viewLifecycleOwner,
            Observer {
                activity?.finish()
            },
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
