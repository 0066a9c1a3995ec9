package com.veldatix.android.presentation.ui.escapedetail.state

import java.util.Date

/**
 * What the moment detail page of an escape reports: the page, the escape's title and date and
 * the photographer's nickname.
 */
data class MyMomentDetailPage(val page: String, val title: String, val date: Date, val nickname: String)
