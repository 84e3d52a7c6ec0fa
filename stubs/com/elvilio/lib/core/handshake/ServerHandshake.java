/*
 * Replacement for the elvilio WebSocket library: the handshake a server answers with.
 */
package com.elvilio.lib.core.handshake;

public interface ServerHandshake extends Handshake {
}
