package com.veldatix.android.data.repository;

import app.model.AmountEntity;
import app.model.ChoiceOption;
import app.model.PaymentCheckoutEntity;
import app.model.SessionPackageEntity;
import app.order.MainOrder;
import checkout.OrderCalculationEntity;
import checkout.Voucher;
import app.printcart.ScheduleEntity;

import java.util.Date;
import java.util.List;

import jg.a_2;
import jg.o_2;
import jg.x_2;

// ─── MainOrder (checkout) ──────────────────────────────────────────────────────
// Order management, scheduling, promotions

public interface MainOrderRepository {
  x_2<OrderCalculationEntity> getPriceMainOrder(String orderId);

  x_2<String> getMainOrderId();

  x_2<String> createMainOrder(MainOrder body);

  /**
   * The orderId passed here and to the promo and credit calls is a String, the same type
   * createMainOrder returns.
   */
  x_2<String> updateMainOrder(String orderId, MainOrder body);

  x_2<String> submitMainOrder(MainOrder body);

  x_2<Voucher> attachPromoToMainOrder(String orderId, String promoCode);

  a_2 detachPromoToMainOrder(String orderId);

  x_2<AmountEntity> enableUseCreditMainOrder(String orderId, boolean useCredit);

  /**
   * Takes a String body, not the MainOrder that create, update and submit take.
   */
  x_2<PaymentCheckoutEntity> checkoutMainOrder(String body);

  a_2 deleteMainOrder(String orderId);

  /**
   * Four of the five parameters are int ids, so transposing locationId, productId, categoryId or
   * sourceId still compiles.
   */
  o_2<List<ScheduleEntity>> observeMainOrder(int locationId, int productId,
                                                    int categoryId, Date date, int sourceId);

  x_2<List<ChoiceOption>> getMainOrderItems(int categoryId);

  o_2<List<SessionPackageEntity>> getBookingSessionPackages(int locationId, int productId);
}
