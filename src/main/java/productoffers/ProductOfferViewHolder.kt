/*
 * Fills one product-offer row with title, description, action text, a new-product badge and a
 * background image, and reports a tap on the row with the bound offer.
 */
package productoffers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.ProductOfferEntity
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader

class ProductOfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(data: ProductOfferEntity, listener: Listener) {
        itemView.findViewById<TextView>(R.id.tvOfferTitle).text = data.title
        itemView.findViewById<TextView>(R.id.tvOfferDescription).text = data.description
        itemView.findViewById<TextView>(R.id.tvOfferAction).text = data.actionTitle
        // GONE rather than INVISIBLE, so a hidden badge takes no space. The visibility is set both
        // ways on every bind because a recycled row still has the previous offer's badge state.
        itemView.findViewById<View>(R.id.tvOfferNew).visibility =
            if (data.isNewProduct) View.VISIBLE else View.GONE
        ImageLoader.loadImageWithPlaceholder(
            itemView.context,
            data.backgroundImage,
            itemView.findViewById<ImageView>(R.id.ivOfferBackground),
            R.drawable.placeholder_image
        )
        itemView.setOnClickListener { listener.onProductOfferClicked(data) }
    }

    interface Listener {
        fun onProductOfferClicked(productOffer: ProductOfferEntity)
    }
}
