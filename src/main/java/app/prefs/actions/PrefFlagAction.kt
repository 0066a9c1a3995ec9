/*
 * Sets the first-launch preference to true through the preference repository.
 */
package app.prefs.actions

import com.veldatix.android.data.repository.PreferenceRepository

class PrefFlagAction(
    private val prefRepository: PreferenceRepository
) {
    fun apply() {
        prefRepository.setFirstLaunch(true)
    }
}
