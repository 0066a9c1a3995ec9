/*
 * Stand-in for Chucker's ChuckerInterceptor (com.github.chuckerteam.chucker:library, an AAR the
 * build does not carry yet): the in-app HTTP inspector. It passes each call on unchanged and
 * records nothing.
 */
package com.chuckerteam.chucker.api

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class ChuckerInterceptor private constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        fun build() = ChuckerInterceptor()
    }
}
