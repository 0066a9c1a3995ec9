package com.veldatix.android.data.remote.api;

import app.model.CalculateOrderEntity;
import app.model.ContentBundle;
import app.model.PaymentCheckoutEntity;
import app.model.PrintDistrict2;
import app.model.PrintOrderEntity;
import app.model.PrintTypeEntity;
import app.printcart.PrintCart;

import java.util.List;

public interface PrintApi {

    public jg.x_2<ContentBundle> getPrintInfo();

    public jg.x_2<List<PrintTypeEntity>> getPrintTypes();

    /**
     * Districts are keyed by an int cityId.
     */
    public jg.x_2<List<PrintDistrict2>> getPrintDistricts(int cityId);

    public jg.x_2<List<PrintOrderEntity>> getPrintHistory();

    /**
     * The calculate and create calls take the same PrintCart and useCredit flag.
     */
    public jg.x_2<CalculateOrderEntity> calculatePrintOrder(PrintCart printCart, boolean useCredit);

    public jg.x_2<PaymentCheckoutEntity> createPrintOrder(PrintCart printCart, boolean useCredit);

}
