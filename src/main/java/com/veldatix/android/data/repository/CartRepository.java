/*
 * Contract for a cart of SearchEntity items: an observable item list, a Completable add and
 * quantity update, and a synchronous clear.
 */
package com.veldatix.android.data.repository;

import app.model.SearchEntity;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface CartRepository {
    Observable<List<SearchEntity>> getCartItems();

    Completable addToCart(SearchEntity product);

    Completable updateCartItem(SearchEntity product, int amount);

    void clearCart();
}
