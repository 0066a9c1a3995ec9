/*
 * Contract with one search: a string goes in and a Single list of UserDomicileEntity comes out.
 */
package com.veldatix.android.data.repository;

import app.model.UserDomicileEntity;

import java.util.List;

import io.reactivex.Single;

public interface EscapeSearchRepository {
    Single<List<UserDomicileEntity>> searchEscapes(String s);
}
