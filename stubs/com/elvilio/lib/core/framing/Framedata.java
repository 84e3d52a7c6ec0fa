/*
 * Replacement for the elvilio WebSocket library: one WebSocket frame (opcode, FIN bit, payload).
 */
package com.elvilio.lib.core.framing;

import java.nio.ByteBuffer;

public interface Framedata {

    enum Opcode {
        CONTINUOUS, TEXT, BINARY, PING, PONG, CLOSING
    }

    boolean isFin();

    Opcode getOpcode();

    ByteBuffer getPayloadData();
}
