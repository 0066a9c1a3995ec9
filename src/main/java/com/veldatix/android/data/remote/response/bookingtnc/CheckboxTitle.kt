/*
 * Pairs three checkbox titles with Android string resource ids; getResourceId finds the resource
 * for a given title by its exact text.
 */
package com.veldatix.android.data.remote.response.bookingtnc

import com.veldatix.android.R

enum class CheckboxTitle(val title: String, val resourceId: Int) {
    TERMS_AND_CONDITIONS("Terms & Conditions", R.string.lbl_tnc_checkbox),
    RESCHEDULE_POLICY("Reschedule Policy", R.string.lbl_reschedule_checkbox),
    CANCELLATION_POLICY("Cancellation Policy", R.string.lbl_cancel_checkbox);

    companion object {
        /**
         * Scans every entry and needs an exact, case-sensitive match, so "terms & conditions"
         * returns -1; callers must check for -1 before using the result as a resource id.
         */
        fun getResourceId(title: String): Int {
            for (checkboxTitle in values()) {
                if (checkboxTitle.title == title) {
                    return checkboxTitle.resourceId
                }
            }
            // No entry with this title
            return -1
        }
    }
}
