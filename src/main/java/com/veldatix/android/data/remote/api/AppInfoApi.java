package com.veldatix.android.data.remote.api;

import app.greetings2.GreetingsCardData;
import app.greetings2.GreetingsCardFrameData2;

import java.util.List;

public interface AppInfoApi {

    /**
     * The template detail call returns a List, while the card call returns a single GreetingsCardData.
     */
    public io.reactivex.Single<List<GreetingsCardFrameData2>> getGreetingCardTemplateDetail();

    public io.reactivex.Single<GreetingsCardData> getGreetingCard();

}
