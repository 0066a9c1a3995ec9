/*
 * Implements ChatApi by asking the service for groups matching a name, page and size, and returns
 * only the room id list, subscribed on the io scheduler.
 */
package p.com.qiscuschannel.remote

import chatapi.ChatApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ChatApiImpl(
    val chatApiService: ChatApiService
) : ChatApi {
    override fun filterGroup(name: String, page: Int, size: Int): Single<List<String>> {
        return chatApiService.filterGroup(name, page, size)
            .map { it.roomIds.map { it } }
            .subscribeOn(Schedulers.io())
    }
}
