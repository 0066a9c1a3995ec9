/*
 * Declares the checkout flow for a main order as RxJava calls. A caller creates, updates or
 * submits a MainOrder and gets back a String; it can then price the order, attach or detach a
 * promo, toggle credit use, check out or delete it, using an order id. Schedules, item choices and
 * session packages are looked up by numeric ids.
 */
package com.veldatix.android.data.repository;

import app.model.AmountEntity;
import app.model.ChoiceOption;
import app.model.PaymentCheckoutEntity;
import app.model.SessionPackageEntity;
import app.order.MainOrder;
import pricing.OrderCalculationEntity;
import pricing.Voucher;
import app.printcart.ScheduleEntity;

import java.util.Date;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

// ─── MainOrder (checkout) ──────────────────────────────────────────────────────
// Order management, scheduling, promotions

public interface MainOrderRepository {
  Single<OrderCalculationEntity> getPriceMainOrder(String orderId);

  Single<String> getMainOrderId();

  Single<String> createMainOrder(MainOrder body);

  Single<String> updateMainOrder(String orderId, MainOrder body);

  Single<String> submitMainOrder(MainOrder body);

  Single<Voucher> attachPromoToMainOrder(String orderId, String promoCode);

  /**
   * Returns Completable, unlike attachPromoToMainOrder, so removing a promo yields no Voucher.
   */
  Completable detachPromoToMainOrder(String orderId);

  Single<AmountEntity> enableUseCreditMainOrder(String orderId, boolean useCredit);

  Single<PaymentCheckoutEntity> checkoutMainOrder(String body);

  Completable deleteMainOrder(String orderId);

  /**
   * Takes four int ids and a Date; as an Observable it can emit new schedule lists while
   * subscribed.
   */
  Observable<List<ScheduleEntity>> observeMainOrder(int locationId, int productId,
                                                    int categoryId, Date date, int sourceId);

  Single<List<ChoiceOption>> getMainOrderItems(int categoryId);

  Observable<List<SessionPackageEntity>> getBookingSessionPackages(int locationId, int productId);
}
