/*
 * Lets the user search domiciles by typing and returns the chosen one to the caller as an activity
 * result. Typed text flows through an Rx pipeline to the view model's textChanged. The view model
 * answers through three events: a result list, a too-short query or no results, and each one
 * switches the screen between the list and a message. Tapping an item hides the keyboard, puts the
 * item's placeId and name into the result intent under the companion's extra keys, and finishes.
 * Callers launch it with request code 112 through the companion helpers.
 */
package com.veldatix.android.presentation.ui.domicilesearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.domicile.DomicileSearchAdapter
import app.model.UserDomicileEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.onTvTextChanged
import com.veldatix.android.core.ui.BaseViewModelActivity
import java.util.Locale
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

class DomicileSearchActivity : BaseViewModelActivity<DomicileSearchViewModel>() {

    var domicileAdapter: DomicileSearchAdapter? = null

    /**
     * Acts only when some view has focus, since that view's window token is needed to close the
     * soft keyboard.
     */
    private fun hideKeyboard() {
        val view = this.currentFocus
        if (view != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    // Search text is debounced and normalised before it reaches the view model
    private fun initEtSearch() {
        // The text listener is attached when the pipeline is subscribed. Each change updates the
        // empty message at once, before any debouncing, and then emits the raw text.
        val textChangeObs = Observable.create<String> { subscriber ->
            val etSearch = findViewById<EditText>(ViewIds.et_search)
            etSearch.onTvTextChanged { text, _ ->
                if (text.isNotEmpty()) {
                    findViewById<TextView>(ViewIds.tv_empty_message)?.let { it.visibility = View.GONE }
                } else {
                    showEmptySearchMessage()
                }
                subscriber.onNext(text)
            }
        }
        // Only text left unchanged for 500 ms passes on, and after lowercasing and trimming it
        // must have at least two characters. For example, " A " becomes "a" and is dropped, while
        // "Ab " becomes "ab" and is sent. The subscription joins compositeDisposable and is
        // released with it.
        textChangeObs.debounce(500, TimeUnit.MILLISECONDS)
            .map { it.lowercase(Locale.getDefault()).trim() }
            .subscribe { text ->
                if (text.length > 1) {
                    mViewModel.textChanged(text)
                }
            }.addTo(compositeDisposable)
    }

    private fun initObservers() {
        mViewModel.domicilesEvent.nonNullObserve(this) { domicileList ->
            submitResults(domicileList)
        }
        mViewModel.shortQueryEvent.observe(this) { showEmptySearchMessage() }
        mViewModel.noResultsEvent.observe(this) { showNoResultMessage() }
    }

    private fun initRecyclerView() {
        domicileAdapter = DomicileSearchAdapter(object : DomicileSearchAdapter.OnDomicileClickListener {
            override fun onDomicileClick(domicile: UserDomicileEntity) {
                hideKeyboard()
                val resultIntent = Intent()
                // These literals equal EXTRA_DOMICILE_ID and EXTRA_DOMICILE_NAME, which callers
                // use to read the result.
                resultIntent.putExtra("EXTRA_DOMICILE_ID", domicile.placeId)
                resultIntent.putExtra("EXTRA_DOMICILE_NAME", domicile.name)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        })

        findViewById<RecyclerView>(ViewIds.rv_domicile)?.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            it.adapter = domicileAdapter
        }

    }

    private fun initViews() {
        initRecyclerView()
        initEtSearch()
        findViewById<EditText>(ViewIds.et_search)?.requestFocus()
    }

    /**
     * Driven by domicilesEvent, it shows the list and hides the message, undoing showEmptyState.
     */
    fun submitResults(list: List<UserDomicileEntity>) {
        domicileAdapter?.submitList(list)
        findViewById<RecyclerView>(ViewIds.rv_domicile)?.let { it.visibility = View.VISIBLE }
        findViewById<TextView>(ViewIds.tv_empty_message)?.let { it.visibility = View.GONE }
    }

    private fun showEmptySearchMessage() {
        showEmptyState()
        findViewById<TextView>(ViewIds.tv_empty_message)?.let {
            it.text = getString(R.string.profile_additional_info_domicile_empty_search)
        }
    }

    /**
     * Shared by both message states; each caller then sets its own message text.
     */
    private fun showEmptyState() {
        findViewById<RecyclerView>(ViewIds.rv_domicile)?.let { it.visibility = View.GONE }
        findViewById<TextView>(ViewIds.tv_empty_message)?.let { it.visibility = View.VISIBLE }
    }

    private fun showNoResultMessage() {
        showEmptyState()
        findViewById<TextView>(ViewIds.tv_empty_message)?.let { it ->
            val etSearch = findViewById<EditText>(ViewIds.et_search)
            // Uses the raw field text, not the lowercased and trimmed query that was sent to the
            // view model.
            it.text = getString(R.string.profile_additional_info_domicile_no_result, etSearch?.text)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard()
    }

    override fun layoutResource(): Int = R.layout.activity_domicile_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.general_search)

        initViews()
        initObservers()
    }

    companion object {
        const val EXTRA_DOMICILE_ID = "EXTRA_DOMICILE_ID"
        const val EXTRA_DOMICILE_NAME = "EXTRA_DOMICILE_NAME"

        /**
         * When started from a fragment, the result is delivered to that fragment's
         * onActivityResult. Both helpers use request code 112 so callers can match the result to
         * this screen.
         */
        fun start(fragment: Fragment) {
            fragment.startActivityForResult(Intent(fragment.activity, DomicileSearchActivity::class.java), 112)
        }

        fun startFromActivity(activity: FragmentActivity) {
            activity.startActivityForResult(Intent(activity, DomicileSearchActivity::class.java), 112)
        }
    }
}
