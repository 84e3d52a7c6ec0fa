// Replacement for litesuits-http: base of the params classes; their fields are the request parameters.
package com.litesuits.http.request.param;

import com.litesuits.http.listener.HttpListener;

public abstract class HttpRichParamModel<T> {
    private HttpListener<T> httpListener;

    @SuppressWarnings("unchecked")
    public final <M extends HttpRichParamModel<T>> M setHttpListener(HttpListener<T> httpListener) {
        this.httpListener = httpListener;
        return (M) this;
    }

    public HttpListener<T> getHttpListener() {
        return httpListener;
    }
}
