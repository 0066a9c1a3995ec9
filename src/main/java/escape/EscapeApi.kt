/*
 * Loads one chat order by its order code as a Single.
 */
package escape

import com.veldatix.chatlibrary.model.order.ChatOrder
import io.reactivex.Single

interface EscapeApi {
    fun getEscapeOrder(orderCode: String): Single<ChatOrder>
}
