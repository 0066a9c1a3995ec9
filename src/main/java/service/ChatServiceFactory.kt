/*
 * Builds the chat API client from a given Retrofit instance.
 */
package service

import p.com.qiscuschannel.remote.ChatApiService
import retrofit2.Retrofit

class ChatServiceFactory {
    fun create(retrofit: Retrofit): ChatApiService = retrofit.create(ChatApiService::class.java)
}
