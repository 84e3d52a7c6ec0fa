/*
 * Replacement for the elvilio WebSocket library: the handshake a client sends.
 */
package com.elvilio.lib.core.handshake;

public interface ClientHandshake extends Handshake {
}
