/*
 * Loads the stored user, which may be null, and sets and reads two boolean flags.
 */
package app.session

import app.model.PhotographerProfileNotificationEntity

interface SharePreferenceManager {
    fun loadUser(): PhotographerProfileNotificationEntity?

    fun setFlagOne(value: Boolean)

    fun setFlagTwo(value: Boolean)

    fun isFlagOne(): Boolean

    fun isFlagTwo(): Boolean
}
