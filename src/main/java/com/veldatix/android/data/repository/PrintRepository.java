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

import jg.a_2;
import jg.o_2;
import jg.x_2;

// ─────────────────────────────────────────────────────────────────────────────
// Print & Cart
// ─────────────────────────────────────────────────────────────────────────────

public interface PrintRepository {
  // Print products
  x_2<List<PrintProvinceEntity>> getPrintProducts(int page);

  x_2<List<PrintOrderEntity>> getPrintFrames();

  x_2<List<PrintCity2>> getPrintSizes(int productId);

  /**
   * The same int productId selects the product here, in getPrintSizes and in getPrintOption.
   */
  x_2<PrintTypeEntity> getPrintProduct(int productId);

  // Print categories & types
  x_2<List<PrintCountry2>> getPrintCategories();

  o_2<List<PrintTypeEntity>> getPrintTypes();

  // Print orders
  x_2<PaymentCheckoutEntity> checkoutPrint(boolean useCredit);

  x_2<List<PrintDistrict2>> getPrintDistricts(int cityId);

  x_2<PrintRecipientEntity> getPrintOption(int productId);

  /**
   * Takes the same useCredit flag as checkoutPrint, so the calculation and the checkout each state
   * whether credit applies.
   */
  x_2<CalculateOrderEntity> calculateBuyExtraPrint(boolean useCredit);

  // Print cart
  PrintCart getPrintCart();

  a_2 addPrintToCart(PrintTypeEntity printCart);

  a_2 updatePrintCart(List<PrintCartPhotoEntity> cart);

  /**
   * Items are keyed by Integer, so each key holds at most one entry and a repeated key has already
   * replaced the earlier item.
   */
  a_2 updatePrintItems(Map<Integer, PrintCartPhotoEntity> cartItems);

  a_2 syncPrints();

  a_2 refreshPrints();

  /**
   * fileType is an int and printType a boolean. Their meaning is not fixed by this contract.
   */
  a_2 addPrintItem(PrintRecipientEntity product, int fileType, boolean printType);

  x_2<PrintOrderEntity> getPrintByCode(String code);
}
