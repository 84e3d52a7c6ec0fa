/*
 * Replacement for the elvilio WebSocket library: the protocol draft a handshake is judged by.
 * The in-repo code only passes it along, so it carries nothing.
 */
package com.elvilio.lib.core.drafts;

public abstract class Draft {
}
