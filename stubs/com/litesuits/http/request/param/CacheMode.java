// Replacement for litesuits-http: NetFirst falls back to the cached body, CacheFirst answers from it.
package com.litesuits.http.request.param;

public enum CacheMode {
    NetFirst, CacheFirst
}
