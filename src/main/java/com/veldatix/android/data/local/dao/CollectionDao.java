/*
 * Declares storage for a greeting card and a list of greeting card frame templates; neither getter
 * takes a key.
 */
package com.veldatix.android.data.local.dao;

import app.greetings2.GreetingsCardData;
import app.greetings2.GreetingsCardFrameData2;

import java.util.List;

public interface CollectionDao {

    void saveGreetingCard(GreetingsCardData summary);

    GreetingsCardData getGreetingCard();

    void saveGreetingCardTemplateDetail(List<GreetingsCardFrameData2> data);

    List<GreetingsCardFrameData2> getGreetingCardTemplateDetail();

}
