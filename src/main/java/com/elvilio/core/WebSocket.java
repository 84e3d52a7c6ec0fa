/*
 * Connection contract that listeners use to send frames and query the local endpoint. It also
 * defines enums for the endpoint's role and the connection's ready states.
 */
package com.elvilio.core;

import com.elvilio.lib.core.framing.Framedata;

import java.net.InetSocketAddress;

public abstract interface WebSocket
{

  /**
   * 发送一条 Frame
   * @param f 要发送的 Frame
   */
  public abstract void sendFrame( Framedata f );


  /**
   * 返回当前链接中本地地址的端点
   * @return 本地地址
   */
  public abstract InetSocketAddress getLocalSocketAddress();




  public enum Role
  {
    CLIENT,
    SERVER
  }

  public enum ReadyState
  {
    NOT_YET_CONNECTED,
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED;
  }

}
