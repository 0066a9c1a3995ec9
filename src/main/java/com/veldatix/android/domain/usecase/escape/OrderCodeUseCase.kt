/*
 * Forwards an order code unchanged to two AppPreferences calls, with no checks or changes of its
 * own.
 */
package com.veldatix.android.domain.usecase.escape

import com.veldatix.android.data.repository.AppPreferences

class OrderCodeUseCase(private val sessionRepository: AppPreferences) {
    fun isOrderCodeStored(orderCode: String): Boolean {
        return sessionRepository.hasPermission(orderCode)
    }

    fun removeOrderCode(orderCode: String) {
        return sessionRepository.setSelectedCity(orderCode)
    }
}
