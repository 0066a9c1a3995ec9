/*
 * Describes a request's state as a status plus an optional message; success() and loading() return
 * shared instances, while each error() call builds a new FAILED state with its message.
 */
package network

import com.veldatix.android.presentation.util.pagination.Status

data class NetworkState(val status: Status, val msg: String? = null) {


    companion object {
        val SUCCESS = NetworkState(Status.SUCCESS)
        val RUNNING = NetworkState(Status.RUNNING)

        fun error(msg: String?): NetworkState {
            return NetworkState(Status.FAILED, msg)
        }

        fun success(): NetworkState {
            return SUCCESS
        }

        fun loading(): NetworkState {
            return RUNNING
        }
    }
}
