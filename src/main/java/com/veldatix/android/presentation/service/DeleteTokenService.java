/*
 * Deletes the Firebase instance ID when started; IntentService runs onHandleIntent on a worker
 * thread named after this class, and the intent is not read.
 */
package com.veldatix.android.presentation.service;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

public final class DeleteTokenService extends IntentService {

  public DeleteTokenService() {
    super(DeleteTokenService.class.getSimpleName());
  }

  @Override
  public void onHandleIntent(Intent intent) {
    try {
      FirebaseInstanceId.getInstance().deleteInstanceId();
    } catch (Throwable thrown) {
      // sneakyThrow always throws, so this throw statement is never reached; it only satisfies the
      // compiler.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
