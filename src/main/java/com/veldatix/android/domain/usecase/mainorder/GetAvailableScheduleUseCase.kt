/*
 * Loads available photo schedules from the main-order repository and inserts a header entry before
 * the first schedule of each time of day, producing one list that mixes headers and rows. Every
 * emission of the repository stream is regrouped through processSchedules. The stream is
 * subscribed on io() and observed on ui().
 */
package com.veldatix.android.domain.usecase.mainorder

import app.printcart.ScheduleEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MainOrderRepository
import io.reactivex.Observable
import java.util.Date

class GetAvailableScheduleUseCase (
    private val mainOrderRepository: MainOrderRepository,
    private val schedulerProvider: BaseSchedulerProvider
) {

    fun getAvailableSchedule(
        cityId: Int,
        packageId: Int,
        packageOptionId: Int,
        photoDate: Date,
        totalThemes: Int
    ): Observable<List<ScheduleEntity>> {
        // map runs processSchedules on each emitted list, so each repository update yields a
        // freshly headed list.
        return mainOrderRepository.observeMainOrder(
            cityId, packageId, packageOptionId, photoDate, totalThemes
        ).map(this::processSchedules)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
    }


    /**
     * Buckets by start hour: 0–12 morning, 13–17 afternoon, anything else evening, including 18
     * and up and negatives; e.g. hour 12 gives TYPE_MORNING and hour 17 gives TYPE_AFTERNOON.
     */
    private fun getScheduleType (hour: Int): String {

        return when (hour) {
            in 0..12 -> "TYPE_MORNING"
            in 13..17 -> "TYPE_AFTERNOON"
            else -> "TYPE_EVENING"
        }

    }

    /**
     * Keeps the input order without sorting, so a type that comes back later gets no second
     * header; e.g. start hours [9, 14, 10] give [morning header, 9, afternoon header, 14, 10]. An
     * empty input gives an empty list.
     */
    private fun processSchedules (schedules: List<ScheduleEntity>): List<ScheduleEntity> {
        val result = mutableListOf<ScheduleEntity>()
        val scheduleTypes = mutableSetOf<String>()
        schedules.forEach {
            val type = getScheduleType (it.startHour)
            if (!scheduleTypes.contains(type)) {
                // header entry before the first schedule of each time of day
                result.add(ScheduleEntity(name = type, viewType = 1))
                scheduleTypes.add(type)
            }
            result.add(it)
        }
        return result.toList()
    }
}
