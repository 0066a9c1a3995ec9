/*
 * Declares one RxJava Single call returning UserDomicileEntity highlights for an escape ID.
 */
package com.veldatix.android.data.remote.api;

import app.model.UserDomicileEntity;

import java.util.List;

public interface MomentListApi {

    public io.reactivex.Single<List<UserDomicileEntity>> getMomentHighlights(String escapeId);

}
