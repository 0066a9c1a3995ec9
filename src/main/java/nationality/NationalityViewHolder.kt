/*
 * Shows one country's name in a nationality row and reports a tap on the row to the listener.
 */
package nationality

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.Country2
import com.veldatix.android.R

class NationalityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(country: Country2, showPhoneCode: Boolean, listener: NationalityItemListener?) {
        // With showPhoneCode true, name Indonesia and phoneCode 62 give "Indonesia (62)"; the safe
        // call skips the text when the row has no tv_country_name.
        itemView.findViewById<TextView>(R.id.tv_country_name)?.text =
            if (showPhoneCode) "${country.name} (${country.phoneCode})" else country.name
        // A null listener still leaves the row clickable, but a tap then does nothing.
        itemView.setOnClickListener {
            listener?.onNationalitySelected(country)
        }
    }

    interface NationalityItemListener {
        fun onNationalitySelected(nationality: Country2)
    }
}
