package com.veldatix.android.domain.usecase.escape

import com.veldatix.android.data.repository.AppPreferences

/**
 * A UseCase to manage order code sessions.
 * This class acts as an abstraction over [AppPreferences].
 */
class SessionUseCase(private val sessionRepository: AppPreferences) {
    /**
     * Saves the order code to the session.
     * @param orderCode The order code to save.
     */
    fun saveOrderCode(orderCode: String) {
        // The code is written through setCurrency. Reading it back goes through getRefreshToken
        // below.
        sessionRepository.setCurrency(orderCode)
    }

    /**
     * Retrieves the current order code from the session.
     * @return The current order code.
     */
    fun getCurrentOrderCode(): String? {
        // Null when the preferences hold no value.
        return sessionRepository.getRefreshToken()
    }

    /**
     * Clears the session.
     */
    fun clearSession() {
        sessionRepository.clearCache()
    }
}
