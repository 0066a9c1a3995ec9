/*
 * Function that always returns the fragment it was built with.
 */
package com.veldatix.analytics.cache.ext

import androidx.fragment.app.Fragment

class ViewModelsDefault1(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
