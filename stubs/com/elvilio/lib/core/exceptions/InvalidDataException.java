/*
 * Replacement for the elvilio WebSocket library: thrown when received or local data breaks the
 * protocol.
 */
package com.elvilio.lib.core.exceptions;

public class InvalidDataException extends Exception {

    public InvalidDataException(String message) {
        super(message);
    }
}
