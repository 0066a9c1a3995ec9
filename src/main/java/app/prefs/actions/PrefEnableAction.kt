/*
 * Turns notifications on by writing true through the preference repository.
 */
package app.prefs.actions

import com.veldatix.android.data.repository.PreferenceRepository

class PrefEnableAction(
    private val prefRepository: PreferenceRepository
) {
    fun apply() {
        prefRepository.setNotificationsEnabled(true)
    }
}
