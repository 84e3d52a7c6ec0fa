/*
 * Replacement for the elvilio WebSocket library: an opening handshake (the in-repo code only
 * passes handshakes along, so the type carries nothing).
 */
package com.elvilio.lib.core.handshake;

public interface Handshake {
}
