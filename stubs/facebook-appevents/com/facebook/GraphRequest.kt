// Stand-in for the Facebook SDK core's Graph API request (com.facebook.android:facebook-core):
// only the completion callback the app passes in.
package com.facebook

class GraphRequest private constructor() {
    fun interface Callback {
        fun onCompleted(response: GraphResponse)
    }
}
