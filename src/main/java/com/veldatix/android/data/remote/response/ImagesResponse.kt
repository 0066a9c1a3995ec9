/*
 * Holds a list of photo strings, empty until assigned or deserialized.
 */
package com.veldatix.android.data.remote.response

class ImagesResponse {
    var photos: List<String> = listOf()
}
