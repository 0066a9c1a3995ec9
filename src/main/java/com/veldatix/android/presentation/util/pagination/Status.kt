package com.veldatix.android.presentation.util.pagination

/**
 * Where a paged load stands.
 */
enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
