/*
 * Fills a RecyclerView from a private list of Language items that updateLanguages replaces
 * wholesale and redraws. Each bound row gets the whole list, its own item and the click listener,
 * so a row can change selection across all items.
 */
package app.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import model.Language
import com.veldatix.android.R

/**
 * Adapter to fill the recyclerview with languages
 */
class LanguageListAdapter(private val mItemClickListener: LanguageViewHolder.OnLanguageClickListener) :
    RecyclerView.Adapter<LanguageViewHolder>() {

    private val languages: MutableList<Language> = ArrayList()

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // This passes the shared list itself, so selection flags a holder changes are seen by
        // every row on its next bind.
        holder.bind(languages, languages[position], mItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_language_list, parent, false)

        return LanguageViewHolder(view)
    }

    fun updateLanguages(data: List<Language>) {
        languages.clear()
        languages.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = languages.size

}
