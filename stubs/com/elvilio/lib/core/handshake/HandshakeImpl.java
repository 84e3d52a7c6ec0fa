/*
 * Replacement for the elvilio WebSocket library: a plain handshake, the reply WebSocketAdapter
 * accepts a client's handshake with.
 */
package com.elvilio.lib.core.handshake;

public class HandshakeImpl implements Handshake {
}
