package com.veldatix.android.data.repository;

import app.model.CalculateOrderEntity;
import app.model.PaymentCheckoutEntity;
import app.model.PhotoEntity;

import java.util.List;

import jg.x_2;

public interface PhotoRepository {
  x_2<PhotoEntity> getPhotoDetail(int photoId, String type, String path);

  x_2<List<String>> downloadPhotos(String orderId, List<Integer> ids);

  /**
   * Takes the same orderId, ids and useCredit as buyExtraPhoto.
   */
  x_2<CalculateOrderEntity> calculateBuyExtraPhoto(String orderId, List<Integer> ids, boolean useCredit);

  x_2<List<String>> downloadExtraPhotos(String orderId);

  x_2<PaymentCheckoutEntity> buyAllPhoto(String orderId, boolean useCredit);

  x_2<PaymentCheckoutEntity> buyExtraPhoto(String orderId, List<Integer> ids, boolean useCredit);

  /**
   * The boolean here is named source, while buyAllPhoto calls its flag useCredit.
   */
  x_2<CalculateOrderEntity> calculateBuyAllPhoto(String orderId, boolean source);
}
