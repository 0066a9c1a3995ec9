package chatapi

import io.reactivex.Single

interface ChatApi {
    /** Ids of the chat rooms whose member names match name, one page. */
    fun filterGroup(name: String, page: Int, size: Int): Single<List<String>>
}
