package com.elvilio.core;

import com.elvilio.lib.core.drafts.Draft;
import com.elvilio.lib.core.exceptions.InvalidDataException;
import com.elvilio.lib.core.framing.Framedata;
import com.elvilio.lib.core.framing.FramedataImpl1;
import com.elvilio.lib.core.handshake.ClientHandshake;
import com.elvilio.lib.core.handshake.Handshake;
import com.elvilio.lib.core.handshake.HandshakeImpl;
import com.elvilio.lib.core.handshake.ServerHandshake;

import java.net.InetSocketAddress;

/**
 * WebSocketAdapter 为 WebSocketListener 接口中的方法提供默认实现，所以，我们就不用直接实现 WebSocketListener 接口，而是继承 WebSocketAdapter 类
 */
public abstract class WebSocketAdapter implements WebSocketListener
{
    /**
     * Returning a fresh HandshakeImpl rather than throwing lets the client handshake proceed
     * without adding any response fields.
     */
    @Override
    public Handshake acceptHandshakeAsServer( WebSocket conn, Draft manualDraft, ClientHandshake handshake )
    {
        return new HandshakeImpl();
    }

    @Override
    public void onHandshakeReceivedAsClient( WebSocket conn, ClientHandshake request, ServerHandshake response ) {}

    @Override
    public void onHandshakeSentAsClient( WebSocket conn, ClientHandshake request ) {}

    @Override
    public void onFragment( WebSocket conn, Framedata frame ) {}

    @Override
    public void onPing( WebSocket conn, Framedata f ) {
        // The reply is built from the ping frame with only its opcode switched to PONG, then sent
        // back on the same connection.
        FramedataImpl1 resp = new FramedataImpl1( f );
        resp.setOpcode( Framedata.Opcode.PONG );
        conn.sendFrame( resp );
    }

    @Override
    public void onPong( WebSocket conn, Framedata f ) {}

    @Override
    public String getFlashPolicy( WebSocket conn ) throws InvalidDataException {
        InetSocketAddress adr = conn.getLocalSocketAddress();
        // An unbound socket has no port to name, so no policy can be built.
        if( null == adr )
        {
            throw new InvalidDataException( "socket not bound" );
        }
        StringBuffer sb = new StringBuffer( 90 );
        sb.append( "<cross-domain-policy><allow-access-from domain=\"*\" to-ports=\"" );
        // For example, a socket bound to port 8887 yields to-ports="8887".
        sb.append( adr.getPort() );
        // The trailing NUL character marks the end of the policy reply for the requesting client.
        sb.append( "\" /></cross-domain-policy>" ).append( "\0" );
        return sb.toString();
    }
}
