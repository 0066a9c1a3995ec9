/*
 * Retrofit GET on v1/chat/rooms that filters rooms by name, with page and size as query
 * parameters, returned as a Single.
 */
package p.com.qiscuschannel.remote

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ChatApiService {
    @GET("v1/chat/rooms")
    fun filterGroup(
        @Query("name") name: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<ChatRoomsResponse>
}
