// Replacement for litesuits-http: a failed request (network, HTTP status or parsing).
package com.litesuits.http.exception;

public class HttpException extends Exception {
    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
