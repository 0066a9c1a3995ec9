/*
 * Builds the group chat escape service from a given Retrofit instance.
 */
package service

import com.veldatix.chatlibrary.features.groupchat.escape.EscapeService
import retrofit2.Retrofit

class EscapeServiceFactory {
    fun create(retrofit: Retrofit): EscapeService = retrofit.create(EscapeService::class.java)
}
