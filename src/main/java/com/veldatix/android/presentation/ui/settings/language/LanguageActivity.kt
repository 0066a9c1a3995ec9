/*
 * Shows a list of languages, records the user's pick in the view model, and on save applies the
 * chosen locale to this activity's resources, then closes with RESULT_OK. Row taps only update the
 * pending choice through onLanguageSelected. The save button asks the view model to store that
 * choice. The view model then emits the language through LiveData, and the observer set up in
 * onCreate applies the locale and finishes. The adapter field is shared, so setupRecyclerView must
 * run before populateLanguages.
 */
package com.veldatix.android.presentation.ui.settings.language

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import app.language.LanguageListAdapter
import app.language.LanguageViewHolder
import model.Language
import app.widget.styles.ViewIds
import java.util.Locale

class LanguageActivity : BaseViewModelActivity<LanguageViewModel>(),
    LanguageViewHolder.OnLanguageClickListener {

    private lateinit var adapter: LanguageListAdapter

    override fun layoutResource(): Int = R.layout.activity_language

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.general_language)

        // Assigns the lateinit adapter; calling populateLanguages first would throw
        // UninitializedPropertyAccessException.
        setupRecyclerView()
        populateLanguages()
        setupSaveButton()
        observeViewModel()
    }

    private fun setupSaveButton() {
        findViewById<TextView>(ViewIds.saveButton).setOnClickListener {
                saveLanguageClick(it)
            }
    }

    private fun saveLanguageClick(view: View) {
        // Does not close the screen; closing happens in applyLocale once the view model emits the
        // saved language.
        mViewModel.saveSelectedLanguage()
    }

    private fun populateLanguages() {
        val deviceLanguageStr = getString(R.string.general_device_language)
        val languageList = mViewModel.getLanguageList(deviceLanguageStr)
        adapter.updateLanguages(languageList)
    }

    private fun setupRecyclerView() {
        adapter = LanguageListAdapter(this)
        findViewById<RecyclerView>(
                ViewIds.languageRecyclerView
            ).apply {
                layoutManager = LinearLayoutManager(this@LanguageActivity, LinearLayoutManager.VERTICAL, false)
                adapter = this@LanguageActivity.adapter
            }
    }

    private fun observeViewModel() {
        // This observer is the only path from a save to applyLocale and finish.
        mViewModel.getLanguageLiveData().nonNullObserve(this) { applyLocale(it) }
    }

    override fun onLanguageSelected(languageViewParam: Language) {
        // Only the pending choice changes here; nothing is stored until the save button is
        // clicked.
        mViewModel.setSelectedLanguage(languageViewParam)
        adapter.notifyDataSetChanged()
    }

    private fun applyLocale(languageViewParam: Language) {

        val languageCode = languageViewParam.code
        val resources = resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration

        if (languageCode.isEmpty()) {
            // An empty code stands for the device language
            configuration.locale = Locale.getDefault()
        } else {
            // Example: "zh_TW" becomes ["zh", "TW"] and then Locale("zh", "TW"); dropLastWhile
            // removes trailing empty parts, so "en_" gives ["en"], and any code without exactly
            // two parts leaves the locale unchanged.
            val parts = languageCode.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.size == 2) {
                configuration.locale = Locale(parts[0], parts[1])
            }
        }

        // The changed configuration is pushed into the resources before the result is set and the
        // activity finishes.
        resources.updateConfiguration(configuration, displayMetrics)

        setResult(Activity.RESULT_OK)
        finish()
    }
}
