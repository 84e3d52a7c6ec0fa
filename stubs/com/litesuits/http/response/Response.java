// Replacement for litesuits-http: the outcome of one request.
package com.litesuits.http.response;

public interface Response<T> {
    T getResult();

    /** True when the result was read from the cache instead of the network. */
    boolean isCacheHit();
}
