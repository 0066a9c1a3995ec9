package com.veldatix.android.domain.usecase.escape

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.EscapeRepository
import io.reactivex.Observable
import io.reactivex.Single
import app.model.ScheduleEntry

/**
 * Use case for fetching the user's list of escapes.
 * Splits the raw list into two buckets: completed and upcoming escapes.
 */
class GetEscapesUseCase(
    private val escapeRepository: EscapeRepository,
    private val schedulers: BaseSchedulerProvider
) {

    /**
     * Fetches the escapes and splits them into completed and upcoming ones.
     */
    fun executeAll(): Single<Result> {
        // Single, so the split runs once on the single list the repository returns.
        return escapeRepository.getEscapes()
            .map { inputList ->
                val completedEscapes = mutableListOf<ScheduleEntry>()
                // Only the hints "completed" and "preview" count as completed. Every other hint,
                // including unknown ones, lands in upcoming.
                val upcomingEscapes = mutableListOf<ScheduleEntry>()

                // Separate the escapes into two categories based on their hint/status
                inputList.forEach { escape ->
                    when (escape.hint) {
                        "completed", "preview" -> completedEscapes.add(escape)
                        else -> upcomingEscapes.add(escape)
                    }
                }

                // Sort upcoming escapes by end time if needed
                if (upcomingEscapes.size > 1) {
                    // sortBy is stable, so upcoming entries with equal endTime keep repository
                    // order. The completed list is never sorted.
                    upcomingEscapes.sortBy { escape ->
                        escape.endTime()
                    }
                }
                Result(completedEscapes, upcomingEscapes)
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /**
     * Fetches all escapes as a stream and splits each emission into completed and upcoming ones.
     */
    fun executeLocalFirst(refresh: Boolean): Observable<Result> {
        // This Observable may emit several times. Each emission is split from scratch, so a Result
        // reflects only that emission's list and nothing from earlier ones.
        return escapeRepository.getEscapeList(refresh)
            .map { inputList ->
                val completedEscapes = mutableListOf<ScheduleEntry>()
                val upcomingEscapes = mutableListOf<ScheduleEntry>()

                // Separate the escapes into two categories based on their hint/status
                inputList.forEach { escape ->
                    when (escape.hint) {
                        "completed", "preview" -> completedEscapes.add(escape)
                        else -> upcomingEscapes.add(escape)
                    }
                }

                // Sort upcoming escapes by end time if needed
                if (upcomingEscapes.size > 1) {
                    upcomingEscapes.sortBy { escape ->
                        escape.endTime()
                    }
                }
                Result(completedEscapes, upcomingEscapes)
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /** Holds the result of fetching escapes, separated into upcoming and completed lists. */
    data class Result(
        val completedEscapes: List<ScheduleEntry>,
        val upcomingEscapes: List<ScheduleEntry>
    )
}
