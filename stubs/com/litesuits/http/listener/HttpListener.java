// Replacement for litesuits-http: request callbacks, all delivered on the main thread.
package com.litesuits.http.listener;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;

public abstract class HttpListener<T> {

    /** True to drop every callback (e.g. the screen is finishing). */
    public boolean disableListener() {
        return false;
    }

    public void onStart(AbstractRequest<T> request) {
    }

    public void onSuccess(T data, Response<T> response) {
    }

    /** The response may still carry a cached result: see {@link Response#isCacheHit()}. */
    public void onFailure(HttpException e, Response<T> response) {
    }

    public void onEnd(Response<T> response) {
    }
}
