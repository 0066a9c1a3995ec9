/*
 * Declares the print catalogue lookups, print checkout and price calculation, and the print cart.
 * getPrintCart is the only synchronous method and returns the cart directly. Cart changes are
 * Completables that report only success or failure, and getPrintTypes is the only Observable.
 */
package com.veldatix.android.data.repository;

import app.model.CalculateOrderEntity;
import app.model.PaymentCheckoutEntity;
import app.model.PrintCity2;
import app.model.PrintCountry2;
import app.model.PrintDistrict2;
import app.model.PrintOrderEntity;
import app.model.PrintProvinceEntity;
import app.model.PrintRecipientEntity;
import app.model.PrintTypeEntity;
import app.printcart.PrintCart;
import app.printcart.PrintCartPhotoEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

// ─────────────────────────────────────────────────────────────────────────────
// Print & Cart
// ─────────────────────────────────────────────────────────────────────────────

public interface PrintRepository {
  // Print products
  Single<List<PrintProvinceEntity>> getPrintProducts(int page);

  Single<List<PrintOrderEntity>> getPrintFrames();

  Single<List<PrintCity2>> getPrintSizes(int productId);

  Single<PrintTypeEntity> getPrintProduct(int productId);

  // Print categories & types
  Single<List<PrintCountry2>> getPrintCategories();

  Observable<List<PrintTypeEntity>> getPrintTypes();

  // Print orders
  Single<PaymentCheckoutEntity> checkoutPrint(boolean useCredit);

  Single<List<PrintDistrict2>> getPrintDistricts(int cityId);

  Single<PrintRecipientEntity> getPrintOption(int productId);

  Single<CalculateOrderEntity> calculateBuyExtraPrint(boolean useCredit);

  // Print cart
  PrintCart getPrintCart();

  Completable addPrintToCart(PrintTypeEntity printCart);

  Completable updatePrintCart(List<PrintCartPhotoEntity> cart);

  /**
   * Keyed by Integer, so a Map holds at most one cart photo per key, unlike the List taken by
   * updatePrintCart.
   */
  Completable updatePrintItems(Map<Integer, PrintCartPhotoEntity> cartItems);

  Completable syncPrints();

  Completable refreshPrints();

  Completable addPrintItem(PrintRecipientEntity product, int fileType, boolean printType);

  Single<PrintOrderEntity> getPrintByCode(String code);
}
