/*
 * Single-method callback that receives an exception and an AsyncHttpResponse on completion.
 */
package app.network2;

import com.koushikdutta.async.http.AsyncHttpResponse;

public interface HttpCompletionCallback {
    void onCompleted(Exception e, AsyncHttpResponse response);
}
