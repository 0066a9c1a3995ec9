/*
 * Shows a list of portfolio galleries. It inflates item_portfolio rows and hands each item and the
 * click listener to PortfolioViewHolder.bind.
 */
package app.portfolio2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.PhotoGalleryEntity
import com.veldatix.android.R

class PortfolioAdapter() : RecyclerView.Adapter<PortfolioViewHolder>() {
    /**
     * The listener is read at bind time, so one set later reaches only the rows bound afterwards.
     */
    var listener: PortfolioViewHolder.OnPortfolioClickListener? = null
    private val items = arrayListOf<PhotoGalleryEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortfolioViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_portfolio, parent, false)
        return PortfolioViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PortfolioViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    fun setPortfolios(portfolios: List<PhotoGalleryEntity>) {
        // The whole list is replaced and every row is rebound, and an empty input clears the list.
        items.clear()
        items.addAll(portfolios)
        notifyDataSetChanged()
    }
}
