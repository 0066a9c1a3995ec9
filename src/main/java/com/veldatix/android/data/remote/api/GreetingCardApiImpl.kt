package com.veldatix.android.data.remote.api

import com.veldatix.android.data.remote.service.GreetingCardApiService
import app.greetings2.GreetingsCardData
import app.greetings2.GreetingsCardFrameData2
import io.reactivex.Single

/**
 * Both methods fetch JSON from fixed absolute URLs rather than from arguments. To change the
 * cards, change the hosted files.
 */
class GreetingCardApiImpl(private val api: GreetingCardApiService) : AppInfoApi {
  override fun getGreetingCardTemplateDetail(): Single<List<GreetingsCardFrameData2>> {
    return api.getGreetingCardTemplateDetail("https://assets.example/misc/greetings_card/TemplateDetailResponse.json")
      .s { getGreetingCardTemplateDetailResponse ->
        getGreetingCardTemplateDetailResponse.template_details.map { it.toEntity() }
      }

  }

  override fun getGreetingCard(): Single<GreetingsCardData> {
    return api.getGreetingCard("https://assets.example/misc/greetings_card/ChooseTemplateResponse.json")
      .s { getGreetingCardResponse ->
        getGreetingCardResponse.toEntity()
      }

  }
}
