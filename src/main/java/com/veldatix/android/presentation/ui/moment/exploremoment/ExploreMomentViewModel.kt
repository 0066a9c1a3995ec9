/*
 * Loads moment groups, selects the group matching a requested id, then loads that group's moments,
 * publishing each result through single-shot live events. refreshMomentGroups is the entry point:
 * it stores the wanted id and fetches groups, and the group callback calls selectMomentGroup,
 * which fetches moments and sets the group name. A group id of 0 loads all moments instead of one
 * group's page. Fetches run on the io scheduler, results arrive on the ui scheduler, and every
 * subscription is added to compositeDisposable.
 */
package com.veldatix.android.presentation.ui.moment.exploremoment

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.core.ui.BaseViewModel
import io.reactivex.rxkotlin.addTo
import app.model.MomentEntity
import app.model.MomentGroupEntity
import app.moment.MomentViewHolder
import timber.log.Timber
import app.moment2.MomentGroupsUseCase
import app.moment2.MomentsPageUseCase
import app.moment2.MomentsUseCase

class ExploreMomentViewModel(private val getMomentGroupsUseCase: MomentGroupsUseCase, private val getMomentsByGroupIdUseCase: MomentsPageUseCase, private val getMomentsUseCase: MomentsUseCase, private val schedulers: BaseSchedulerProvider) : BaseViewModel() {
    val momentGroups = SingleLiveEvent<List<MomentGroupEntity>>()
    val moments = SingleLiveEvent<List<MomentViewHolder.Data>>()
    val selectedIndex = SingleLiveEvent<Int>()
    val groupName = SingleLiveEvent<String>()
    /**
     * Set only by refreshMomentGroups and read when groups arrive to find the position to select;
     * selectMomentGroup does not change it.
     */
    private var selectedGroupId: Int = 0

    fun refreshMomentGroups(defaultSelectedId: Int) {
        selectedGroupId = defaultSelectedId
        loadMomentGroups()
    }

    fun selectMomentGroup(position: Int) {
        selectedIndex.value = position
        // Position must lie within the published group list, since get throws otherwise; with no
        // list published yet the id falls back to 0, which loads every moment.
        val selectedMomentGroupId = momentGroups.value?.get(position)?.id ?: 0
        val observable = if (selectedMomentGroupId == 0) {
            getMomentsUseCase.getMoments()
        } else {
            getMomentsByGroupIdUseCase.getMomentsPage(selectedMomentGroupId)
        }
        observable.subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::onGetMomentSuccess, this::onGetMomentFailed)
                .addTo(compositeDisposable)

        updateGroupName(selectedMomentGroupId)
    }

    private fun loadMomentGroups() {
        // takeLast(1) passes on only the final emission, after the source completes.
        getMomentGroupsUseCase.getMomentGroups(true).takeLast(1)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::onGetMomentGroupsSuccess, this::onGetMomentGroupsFailed)
                .addTo(compositeDisposable)
    }

    private fun updateGroupName(selectedGroupId: Int) {
        momentGroups.value?.let {
            for (moment in it) {
                // The first group with a matching id sets the title; with no match groupName keeps
                // its previous value.
                if (moment.id == selectedGroupId) {
                    groupName.setValue(moment.title)
                    break
                }
            }
        }
    }

    private fun onGetMomentSuccess(moments: List<MomentEntity>) {
        // An empty result is published too, so the previous group's moments do not stay on screen.
        this.moments.setValue(buildMomentItems(moments))
    }

    private fun buildMomentItems(moments: List<MomentEntity>): List<MomentViewHolder.Data> {
        return moments.mapIndexed { index, moment ->
            MomentViewHolder.Data(index, moment)
        }
    }

    private fun onGetMomentFailed(e: Throwable) {
        Timber.d(e)
    }

    private fun onGetMomentGroupsSuccess(momentGroups: List<MomentGroupEntity>) {
        if (momentGroups.isNotEmpty()) {
            this.momentGroups.setValue(momentGroups)
        }
        // With an empty list, indexOfFirst returns -1 and nothing is selected. Example: ids [0, 4,
        // 9] with selectedGroupId 9 select position 2.
        val selected = momentGroups.indexOfFirst { data ->
            data.id == selectedGroupId
        }
        if (selected >= 0) selectMomentGroup(selected)
    }

    private fun onGetMomentGroupsFailed(e: Throwable) {
        Timber.d(e)
    }
}
