/*
 * Declares print RxJava Single calls: print info, print types, districts by city ID and order
 * history. calculatePrintOrder and createPrintOrder take the same PrintCart and useCredit flag and
 * differ only in returning a calculation or a checkout.
 */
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

    public io.reactivex.Single<ContentBundle> getPrintInfo();

    public io.reactivex.Single<List<PrintTypeEntity>> getPrintTypes();

    public io.reactivex.Single<List<PrintDistrict2>> getPrintDistricts(int cityId);

    public io.reactivex.Single<List<PrintOrderEntity>> getPrintHistory();

    public io.reactivex.Single<CalculateOrderEntity> calculatePrintOrder(PrintCart printCart, boolean useCredit);

    public io.reactivex.Single<PaymentCheckoutEntity> createPrintOrder(PrintCart printCart, boolean useCredit);

}
