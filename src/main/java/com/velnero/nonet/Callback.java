/*
 * Receives the result of a poll.
 */
package com.velnero.nonet;

public interface Callback {
    void onConnectionEvent(@ConnectionStatus int connectionStatus);
}
