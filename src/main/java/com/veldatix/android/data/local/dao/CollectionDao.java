package com.veldatix.android.data.local.dao;

import app.greetings2.GreetingsCardData;
import app.greetings2.GreetingsCardFrameData2;

import java.util.List;

/**
 * Holds one summary and one list of items, saved separately.
 */
public interface CollectionDao {

    void saveSummary(GreetingsCardData summary);

    GreetingsCardData getSummary();

    void saveItems(List<GreetingsCardFrameData2> data);

    List<GreetingsCardFrameData2> getItems();

}
