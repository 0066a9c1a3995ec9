package nationality

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.Country2
import com.veldatix.android.R

/**
 * Countries for the nationality and phone-code search; each list replaces the one before.
 */
class NationalityAdapter : RecyclerView.Adapter<NationalityViewHolder>() {

    private val countries: MutableList<Country2> = ArrayList()
    private var showPhoneCode = false
    private var mListener: NationalityViewHolder.NationalityItemListener? = null

    fun setListener(listener: NationalityViewHolder.NationalityItemListener) {
        mListener = listener
    }

    /**
     * The flag is the search screen's launch mode: true when a phone code is being picked.
     */
    fun setItems(list: List<Country2>, showPhoneCode: Boolean) {
        countries.clear()
        countries.addAll(list)
        this.showPhoneCode = showPhoneCode
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NationalityViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_nationality, parent, false)
        return NationalityViewHolder(view)
    }

    override fun onBindViewHolder(holder: NationalityViewHolder, position: Int) {
        holder.bind(countries[position], showPhoneCode, mListener)
    }

    override fun getItemCount(): Int = countries.size
}
