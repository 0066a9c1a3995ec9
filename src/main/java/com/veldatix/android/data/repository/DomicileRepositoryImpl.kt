/*
 * Passes the search string straight to MomentListApi.getMomentHighlights and returns its Single
 * unchanged, with no caching or scheduling.
 */
package com.veldatix.android.data.repository

import com.veldatix.android.data.remote.api.MomentListApi
import io.reactivex.Single
import app.model.UserDomicileEntity

class DomicileRepositoryImpl constructor(private val mDomicileApi: MomentListApi) :
    EscapeSearchRepository {
    override fun searchEscapes(search: String): Single<List<UserDomicileEntity>> {
        return mDomicileApi.getMomentHighlights(search)
    }


}
