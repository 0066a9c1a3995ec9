/*
 * Holds a token, an optional UserResponse and the Facebook and Google connection states, each a
 * connected flag with an optional uid.
 */
package com.veldatix.android.data.remote.response

class UserSingleResponse {
    var facebook: SocialMedia? = null
    var google: SocialMedia? = null
    var token: String = ""
    var user: UserResponse? = null

    inner class SocialMedia {
        var connected: Boolean = false
        var uid: String? = null
    }
}
