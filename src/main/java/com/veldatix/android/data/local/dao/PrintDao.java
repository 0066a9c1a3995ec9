/*
 * Declares storage for print history, districts, items, categories, options and types, plus
 * clearPrints. Districts are keyed by a city id and item lists by a category id. A history item is
 * found by a string id, while print items and types use integer ids.
 */
package com.veldatix.android.data.local.dao;

import app.model.PrintCity2;
import app.model.PrintCountry2;
import app.model.PrintDistrict2;
import app.model.PrintOrderEntity;
import app.model.PrintProvinceEntity;
import app.model.PrintRecipientEntity;
import app.model.PrintTypeEntity;

import java.util.List;

public interface PrintDao {
    void savePrintHistory(List<PrintOrderEntity> prints);

    List<PrintOrderEntity> getPrintHistory();

    PrintOrderEntity getPrintHistoryItem(String printId);

    void savePrintDistricts(int cityId, List<PrintDistrict2> allDistrict);

    List<PrintDistrict2> getPrintDistricts(int cityId);

    void savePrintItems(List<PrintProvinceEntity> prints);

    List<PrintCountry2> getPrintCategories();

    void savePrintCategories(List<PrintCountry2> categories);

    List<PrintProvinceEntity> getPrintItems(int categoryId);

    /**
     * Takes the category id alongside the item, but getPrintItem looks the item up by print id
     * alone.
     */
    void savePrintItem(PrintRecipientEntity print, int categoryId);

    PrintRecipientEntity getPrintItem(int printId);

    List<PrintCity2> getPrintOptions(int printId);

    void savePrintOptions(List<PrintCity2> options);

    void savePrintTypes(List<PrintTypeEntity> types);

    List<PrintTypeEntity> getPrintTypes();

    PrintTypeEntity getPrintType(int typeId);

    void clearPrints();

}
