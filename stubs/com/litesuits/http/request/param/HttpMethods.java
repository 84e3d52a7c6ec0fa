// Replacement for litesuits-http: the HTTP methods a params class can use.
package com.litesuits.http.request.param;

public enum HttpMethods {
    Get, Post
}
