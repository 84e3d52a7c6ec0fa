/*
 * Exercises WebSocketAdapter's default answers through an empty anonymous subclass, so only the
 * adapter's own methods run. The test connection only records the frames sent on it and reports a
 * fixed local address. The ping frame carries UTF-8 text. The pong test reads back what the
 * adapter sent on that connection. The getFlashPolicy test depends on the connection's local
 * address, and a null address must end in InvalidDataException.
 */
package com.elvilio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elvilio.lib.core.exceptions.InvalidDataException;
import com.elvilio.lib.core.framing.Framedata;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/** The WebSocket adapter's default answers (plain Java, no Android). */
public class WebSocketAdapterTest {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final WebSocketAdapter adapter = new WebSocketAdapter() {
    };

    @Test
    public void aPingIsAnsweredWithAPongCarryingItsPayload() {
        // Answering a ping needs no local address, so the connection is built with null.
        Connection conn = new Connection(null);
        adapter.onPing(conn, new Ping("are you there"));

        assertEquals(1, conn.sent.size());
        Framedata pong = conn.sent.get(0);
        assertEquals(Framedata.Opcode.PONG, pong.getOpcode());
        assertTrue(pong.isFin());
        // Decoding the pong payload as UTF-8 shows that the ping's text comes back unchanged.
        assertEquals("are you there", UTF_8.decode(pong.getPayloadData()).toString());
    }

    @Test
    public void theFlashPolicyNamesTheLocalPortAndNeedsABoundSocket() throws Exception {
        String policy = adapter.getFlashPolicy(new Connection(new InetSocketAddress("127.0.0.1", 8843)));
        // The policy text names port 8843, taken from the bound local address, and ends with a NUL
        // character.
        assertEquals("<cross-domain-policy><allow-access-from domain=\"*\" to-ports=\"8843\" />"
                + "</cross-domain-policy>\0", policy);
        try {
            // A connection without a local address must be refused with exactly this message.
            adapter.getFlashPolicy(new Connection(null));
            fail();
        } catch (InvalidDataException e) {
            assertEquals("socket not bound", e.getMessage());
        }
    }

    /** A connection that keeps the frames sent on it. */
    private static final class Connection implements WebSocket {
        final List<Framedata> sent = new ArrayList<Framedata>();
        private final InetSocketAddress local;

        Connection(InetSocketAddress local) {
            this.local = local;
        }

        @Override
        public void sendFrame(Framedata f) {
            sent.add(f);
        }

        @Override
        public InetSocketAddress getLocalSocketAddress() {
            return local;
        }
    }

    private static final class Ping implements Framedata {
        private final String text;

        Ping(String text) {
            this.text = text;
        }

        @Override
        public boolean isFin() {
            return true;
        }

        @Override
        public Opcode getOpcode() {
            return Opcode.PING;
        }

        @Override
        public ByteBuffer getPayloadData() {
            // Each call wraps a fresh buffer, so reading the payload once does not use it up for a
            // later read.
            return ByteBuffer.wrap(text.getBytes(UTF_8));
        }
    }
}
