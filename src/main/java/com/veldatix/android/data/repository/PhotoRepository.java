/*
 * Declares photo detail, download, price-calculation and purchase calls, each returning a Single.
 * Six of the seven take an order id; getPhotoDetail takes a photo id instead.
 */
package com.veldatix.android.data.repository;

import app.model.CalculateOrderEntity;
import app.model.PaymentCheckoutEntity;
import app.model.PhotoEntity;

import java.util.List;

import io.reactivex.Single;

public interface PhotoRepository {
  Single<PhotoEntity> getPhotoDetail(int photoId, String type, String path);

  Single<List<String>> downloadPhotos(String orderId, List<Integer> ids);

  Single<CalculateOrderEntity> calculateBuyExtraPhoto(String orderId, List<Integer> ids, boolean useCredit);

  Single<List<String>> downloadExtraPhotos(String orderId);

  Single<PaymentCheckoutEntity> buyAllPhoto(String orderId, boolean useCredit);

  Single<PaymentCheckoutEntity> buyExtraPhoto(String orderId, List<Integer> ids, boolean useCredit);

  /**
   * Its boolean is named source, while the other buy and calculate calls name their boolean
   * useCredit.
   */
  Single<CalculateOrderEntity> calculateBuyAllPhoto(String orderId, boolean source);
}
