package com.veldatix.android.data.repository

import json.GreetingsCardJsonDao
import com.veldatix.android.data.local.dao.CollectionDao
import com.veldatix.android.data.remote.api.AppInfoApi
import com.veldatix.android.data.repository.util.Store
import app.greetings2.GreetingsCardData
import app.greetings2.GreetingsCardFrameData2
import com.veldatix.android.domain.repository.GreetingsCardRepository
import io.reactivex.Observable

internal class GreetingsCardRepositoryImpl constructor(
    private val greetingsCardJsonDao: GreetingsCardJsonDao,
    private val mGreetingCardDao: CollectionDao,
    private val mGreetingCardApi: AppInfoApi
) : GreetingsCardRepository {

    /**
     * Each emission is the full template list and is filtered here, so nothing is emitted for a list
     * in which no template has templateId, and the first match wins on duplicate ids.
     */
    override fun getGreetingsCardFrame(templateId: Int): Observable<GreetingsCardFrameData2?> =
        Store.getWithOptionalNetwork(
            mGreetingCardDao::getGreetingCardTemplateDetail,
            mGreetingCardDao::saveGreetingCardTemplateDetail,
            mGreetingCardApi::getGreetingCardTemplateDetail
        ).flatMap { list ->
            list.find { it.id == templateId }?.let { Observable.just<GreetingsCardFrameData2?>(it) }
                ?: Observable.empty<GreetingsCardFrameData2?>()
        }

    /**
     * The DAO and API are passed as references, so Store decides whether and when each is called.
     */
    override fun getGreetingsCard(): Observable<GreetingsCardData> = Store.getWithOptionalNetwork(
        mGreetingCardDao::getGreetingCard,
        mGreetingCardDao::saveGreetingCard,
        mGreetingCardApi::getGreetingCard
    )
}
