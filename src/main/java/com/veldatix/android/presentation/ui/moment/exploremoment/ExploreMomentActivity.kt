/*
 * Shows moment groups as two tab rows above a vertical list of moments: a circle row in the
 * collapsing header and a tag row that is hidden while the app bar is fully expanded. onCreate
 * logs the page open, sets up the views, attaches the observers and then asks the view model to
 * refresh groups for the id from the intent. The view model drives the screen: the group list adds
 * tabs, the moments feed the adapter, selectedIndex selects the same position in both rows, and
 * groupName goes to analytics. Tab taps send only a position back to the view model, and most list
 * or tab changes scroll back to the top.
 */
package com.veldatix.android.presentation.ui.moment.exploremoment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appbar.setAppBarStateChangeListener
import app.decor.EdgeMarginDecoration
import app.model.MomentGroupEntity
import app.moment.MomentListAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.veldatix.android.R
import com.veldatix.android.core.extension.displayWebView
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.moment.momentdetail.MomentDetailActivity
import com.veldatix.android.presentation.ui.search.SearchActivity
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.appbar.AppBarState
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.invisible
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.ViewUtils
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.main.activity_explore_moment.*
import kotlinx.android.synthetic.main.tab_moment_group_circle.view.*
import kotlinx.android.synthetic.main.tab_moment_group_tag.view.*

class ExploreMomentActivity : BaseViewModelActivity<ExploreMomentViewModel>(), TabLayout.OnTabSelectedListener {
    // Both launchers put the same two extras on the intent and differ only in what starts the
    // activity.
    companion object Launcher {
        private const val EXTRA_SOURCE = "EXTRA_SOURCE"
        private const val EXTRA_MOMENT_GROUP_ID = "EXTRA_MOMENT_GROUP_ID"

        fun startFromActivity(activity: Activity, momentGroupId: Int, source: String) {
            val intent = Intent(activity, ExploreMomentActivity::class.java).apply {
                putExtra(EXTRA_SOURCE, source)
                putExtra(EXTRA_MOMENT_GROUP_ID, momentGroupId)
            }
            activity.startActivity(intent)
        }

        /**
         * momentGroupId defaults to 0, the same value onCreate falls back to when the extra is
         * absent.
         */
        fun startFromFragment(fragment: Fragment, momentGroupId: Int = 0, source: String) {
            val intent = Intent(fragment.activity, ExploreMomentActivity::class.java).apply {
                putExtra(EXTRA_SOURCE, source)
                putExtra(EXTRA_MOMENT_GROUP_ID, momentGroupId)
            }
            fragment.startActivity(intent)
        }
    }

    override fun layoutResource(): Int {
        return R.layout.activity_explore_moment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing source is logged as an empty string rather than null.
        val source = intent.getStringExtra(EXTRA_SOURCE)
        SEAnalytics.onOpenMomentListPage(source ?: "")
        // Views and observers are set up before the refresh, so the tab rows and the list exist
        // when the view model's values arrive.
        initView()
        initObserver()
        val momentGroupId = intent.getIntExtra(EXTRA_MOMENT_GROUP_ID, 0)
        mViewModel.refreshMomentGroups(momentGroupId)
    }

    // Kept as a field, not only on the RecyclerView, so scrollToTagGroup can call
    // scrollToPositionWithOffset on it.
    private val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    // Built lazily on first use in initView. A moment with a null or blank externalUrl opens the
    // detail screen; any other moment opens its URL in a web view.
    private val mAdapter by lazy {
        MomentListAdapter { _, moment ->
            val externalUrl = moment.externalUrl
            if (externalUrl.isNullOrBlank()) {
                MomentDetailActivity.start(this, moment.id, moment.name, moment.slug, "moment_list")
            } else {
                displayWebView(externalUrl)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.explore_moment, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The action_share item starts the search screen, and every item, this one included,
            // is then passed on to super.
            R.id.action_share -> SearchActivity.start(this, "moment_list")
        }
        return super.onOptionsItemSelected(item)
    }

    // Both rows share this listener, so a tap in either row sends its position. This works because
    // both rows are built from the same list in the same order. Styling for the new tab is applied
    // later, when the selectedIndex observer runs.
    override fun onTabSelected(tab: TabLayout.Tab?) {
        mViewModel.selectMomentGroup(tab?.position ?: 0)
        scrollToTop()
    }

    // Either row can trigger this, so both helpers run. Each helper looks the tab up by position
    // in its own row, so the same position is unstyled in both rows.
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        updateCircleTabStyle(tab, false)
        updateTagTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        scrollToTop()
    }

    private fun initView() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbar?.background = ContextCompat.getDrawable(this, R.drawable.bg_toolbar)
        // The tag row uses invisible rather than gone, so it keeps its space. It is hidden only
        // when the header is fully expanded, where the circle row is on screen.
        app_bar?.setAppBarStateChangeListener { _, state ->
            when (state) {
                AppBarState.COLLAPSED -> {
                    tl_moment_group_tag.visible()
                }
                AppBarState.IDLE -> {
                    tl_moment_group_tag.visible()
                }
                AppBarState.EXPANDED -> {
                    tl_moment_group_tag.invisible()
                }
            }
        }

        // Any change to the list brings it back to the top
        mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                scrollToTop()
            }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                scrollToTop()
            }
            override fun onChanged() {
                scrollToTop()
            }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                scrollToTop()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                scrollToTop()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                scrollToTop()
            }
        })
        // This is followed by the edge margins, the shared layoutManager field and the lazily
        // built adapter, which is first created by the observer registration above.
        rv_moments.setHasFixedSize(true)
        rv_moments.addItemDecoration(EdgeMarginDecoration(rv_moments.resources))
        rv_moments.layoutManager = layoutManager
        rv_moments.adapter = mAdapter

        // The safe call skips the setup if the button is absent from the layout.
        show_more_button?.let {
            val showMore = getString(R.string.explore_moment_show_more)
            it.setText(showMore)
            it.setButtonClickListener {
                scrollToTagGroup()
            }
        }

        // The button is shown only while the app bar is fully expanded on the first group
        app_bar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset == 0) {
                // A verticalOffset of 0 means the app bar is fully expanded. For example, with the
                // second group selected (position 1), the button stays hidden even when expanded.
                if (tl_moment_group_circle.selectedTabPosition == 0) {
                    show_more_button.show()
                } else {
                    show_more_button.hide()
                }
            } else {
                show_more_button.hide()
            }
        })
    }

    private fun initObserver() {
        // Each group adds one tab to each row, and its index is passed in for the tab's content
        // descriptions.
        mViewModel.momentGroups.nonNullObserve(this) {
            for ((index, momentGroup) in it.withIndex()) {
                tl_moment_group_circle.addTab(createCircleTab(momentGroup, index))
                tl_moment_group_tag.addTab(createTagTab(momentGroup, index))
            }
        }
        mViewModel.moments.nonNullObserve(this) {
            mAdapter.submitList(it)
        }
        // The listeners are removed while selecting, so select() does not call onTabSelected. That
        // call would send the index back to the view model and scroll to the top again. Because
        // onTabSelected does no styling, the selected style is applied here directly.
        mViewModel.selectedIndex.nonNullObserve(this) {
            tl_moment_group_circle.removeOnTabSelectedListener(this)
            tl_moment_group_tag.removeOnTabSelectedListener(this)
            tl_moment_group_circle.getTabAt(it)?.apply {
                select()
                updateCircleTabStyle(this, true)
            }
            tl_moment_group_tag.getTabAt(it)?.apply {
                select()
                updateTagTabStyle(this, true)
            }
            tl_moment_group_circle.addOnTabSelectedListener(this)
            tl_moment_group_tag.addOnTabSelectedListener(this)
        }
        // Each emitted group name is reported to analytics as the group selection.
        mViewModel.groupName.nonNullObserve(this) {
            trackSource(it)
        }
    }

    private fun createCircleTab(momentGroup: MomentGroupEntity, position: Int): TabLayout.Tab {
        // Inflated with no parent; the tab takes ownership of the view once it is set as the
        // customView.
        val customView = LayoutInflater.from(this).inflate(R.layout.tab_moment_group_circle, null)
        customView.tv_moment_group_title_circle?.run {
            text = momentGroup.title
            // The position is built into every description, so the tab at position 2 gets
            // "tab_moment_group_circle_2" and its title gets "tv_moment_group_title_circle_2".
            contentDescription = "tv_moment_group_title_circle_${position}"
        }
        customView.iv_moment_group_cover_circle?.run {
            ImageLoader.loadImageWithPlaceholder(
                context,
                momentGroup.thumbnail,
                this,
                R.drawable.placeholder_image
            )
            contentDescription = "iv_moment_group_cover_circle_${position}"
        }
        customView.contentDescription = "tab_moment_group_circle_${position}"
        return tl_moment_group_circle.newTab().apply {
            this.customView = customView
        }
    }

    private fun createTagTab(momentGroup: MomentGroupEntity, position: Int): TabLayout.Tab {
        val customView = LayoutInflater.from(this).inflate(R.layout.tab_moment_group_tag, null)
        customView.tv_moment_group_title_tag?.run {
            text = momentGroup.title
            contentDescription = "tv_moment_group_title_tag_${position}"
        }
        customView.contentDescription = "tab_moment_group_tag_${position}"
        return tl_moment_group_tag.newTab().apply {
            this.customView = customView
        }
    }

    // Expands the app bar and jumps the list to item 0 without animating the list.
    private fun scrollToTop() {
        app_bar.setExpanded(true, true)
        rv_moments.scrollToPosition(0)
    }

    // Collapses the app bar and places adapter item 2 that many pixels below the list's top edge.
    // For example, a 48px tag row leaves a 48px gap, so the item is not covered by the row. If the
    // row has not been measured yet, the height is 0 and the item sits at the top.
    private fun scrollToTagGroup() {
        app_bar.setExpanded(false, true)
        layoutManager.scrollToPositionWithOffset(2, tl_moment_group_tag.measuredHeight)
    }

    // The tab is looked up again by position in the circle row, so a tab from the tag row restyles
    // the matching circle tab. Selected tabs get a teal title and a 1dp avatar border; other tabs
    // get a blue-grey title and no border.
    private fun updateCircleTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.run {
            tl_moment_group_circle.getTabAt(position)?.customView?.let {
                val titleTextView = it.findViewById<TextView>(R.id.tv_moment_group_title_circle)
                val titleColor = if (selected) R.color.primary_teal else R.color.primary_blue_grey
                titleTextView?.setTextColor(ContextCompat.getColor(this@ExploreMomentActivity, titleColor))
                val avatarImageView = it.findViewById<CircleImageView>(R.id.iv_moment_group_cover_circle)
                avatarImageView?.borderWidth = if (selected) ViewUtils.dpToPx(this@ExploreMomentActivity, 1) else 0
            }
        }
    }

    // Mirrors the circle styling for the tag row: teal title with the selected border drawable, or
    // blue-grey title with the deselected one.
    private fun updateTagTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.run {
            tl_moment_group_tag.getTabAt(position)?.customView?.let {
                val titleTextView = it.findViewById<TextView>(R.id.tv_moment_group_title_tag)
                val titleColor = if (selected) R.color.primary_teal else R.color.primary_blue_grey
                titleTextView?.setTextColor(ContextCompat.getColor(this@ExploreMomentActivity, titleColor))
                val background = if (selected) {
                    R.drawable.border_moment_group_tag_selected
                } else {
                    R.drawable.border_moment_group_tag_deselected
                }
                titleTextView?.background = ContextCompat.getDrawable(this@ExploreMomentActivity, background)
            }
        }
    }

    // Sends the name received from groupName to analytics as the selected group.
    private fun trackSource(source: String) {
        SEAnalytics.onSelectMomentGroup(source)
    }
}
