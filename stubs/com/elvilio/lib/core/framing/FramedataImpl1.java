/*
 * Replacement for the elvilio WebSocket library: a frame built by copying another frame, whose
 * opcode can then be changed (WebSocketAdapter answers a PING with a copy turned into a PONG).
 */
package com.elvilio.lib.core.framing;

import java.nio.ByteBuffer;

public class FramedataImpl1 implements Framedata {

    private final boolean fin;
    private final ByteBuffer payload;
    private Opcode opcode;

    public FramedataImpl1(Framedata f) {
        fin = f.isFin();
        opcode = f.getOpcode();
        ByteBuffer source = f.getPayloadData();
        if (source == null) {
            payload = ByteBuffer.allocate(0);
        } else {
            ByteBuffer copy = ByteBuffer.allocate(source.remaining());
            copy.put(source.duplicate());
            copy.flip();
            payload = copy;
        }
    }

    public void setOpcode(Opcode opcode) {
        this.opcode = opcode;
    }

    @Override
    public boolean isFin() {
        return fin;
    }

    @Override
    public Opcode getOpcode() {
        return opcode;
    }

    @Override
    public ByteBuffer getPayloadData() {
        return payload.duplicate();
    }
}
