package com.veldatix.android.data.remote.api

import com.veldatix.android.data.remote.service.GreetingCardApiService
import app.greetings2.GreetingsCardData
import app.greetings2.GreetingsCardFrameData2
import io.reactivex.Single

/**
 * Both methods fetch JSON from fixed paths under the API base URL rather than from arguments. To
 * change the cards, change the hosted files.
 */
class GreetingCardApiImpl(private val api: GreetingCardApiService) : AppInfoApi {
  override fun getGreetingCardTemplateDetail(): Single<List<GreetingsCardFrameData2>> {
    return api.getGreetingCardTemplateDetail("misc/greetings_card/TemplateDetailResponse.json")
      .map { getGreetingCardTemplateDetailResponse ->
        getGreetingCardTemplateDetailResponse.template_details.map { it.toEntity() }
      }

  }

  override fun getGreetingCard(): Single<GreetingsCardData> {
    return api.getGreetingCard("misc/greetings_card/ChooseTemplateResponse.json")
      .map { getGreetingCardResponse ->
        getGreetingCardResponse.toEntity()
      }

  }
}
