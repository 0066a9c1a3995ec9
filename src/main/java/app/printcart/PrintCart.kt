/*
 * Keeps the cart's photos keyed by id, together with optional print type and recipient options.
 */
package app.printcart

import app.model.PaymentBase
import app.model.PrintRecipientEntity
import app.model.PrintTypeEntity

class PrintCart : PaymentBase() {

    var cartOptions: PrintTypeEntity? = null
    var printOptions: PrintRecipientEntity? = null
    var items: Map<Int, PrintCartPhotoEntity> = mapOf()

    fun getTotalQuantity(): Int {
        // An empty cart sums to 0.
        return items.values.sumOf {
            it.quantity
        }
    }

    fun replaceItems(printCartPhotoEntity: List<PrintCartPhotoEntity>) {
        // Replaces the whole map; when two photos share an id, associateBy keeps the later one.
        items = printCartPhotoEntity.associateBy { it.id }
    }

    fun getItemList(): List<PrintCartPhotoEntity> {
        return items.values.toList()
    }

    fun getItemMap(): Map<Int, PrintCartPhotoEntity> {
        return items
    }
}
