package com.veldatix.android.core.ui.state

/**
 * States pattern cho Google Analytics Event.
 */
data class GAEventState constructor(val category: String, val action: String, val label: String)
