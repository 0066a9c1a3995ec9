// Stand-in for the Facebook SDK core's Graph API response (com.facebook.android:facebook-core).
package com.facebook

class GraphResponse private constructor(val rawResponse: String?)
