/*
 * Replacement for the elvilio WebSocket library (a renamed Java-WebSocket): the callbacks of a
 * connection that the in-repo WebSocketAdapter gives defaults for.
 */
package com.elvilio.core;

import com.elvilio.lib.core.drafts.Draft;
import com.elvilio.lib.core.exceptions.InvalidDataException;
import com.elvilio.lib.core.framing.Framedata;
import com.elvilio.lib.core.handshake.ClientHandshake;
import com.elvilio.lib.core.handshake.Handshake;
import com.elvilio.lib.core.handshake.ServerHandshake;

public interface WebSocketListener {

    /** Called on the server side when a client's opening handshake arrives; returns the reply. */
    Handshake acceptHandshakeAsServer(WebSocket conn, Draft draft, ClientHandshake request);

    void onHandshakeReceivedAsClient(WebSocket conn, ClientHandshake request, ServerHandshake response);

    void onHandshakeSentAsClient(WebSocket conn, ClientHandshake request);

    void onFragment(WebSocket conn, Framedata frame);

    void onPing(WebSocket conn, Framedata f);

    void onPong(WebSocket conn, Framedata f);

    /** The Flash cross-domain policy answered to a policy-file request. */
    String getFlashPolicy(WebSocket conn) throws InvalidDataException;
}
