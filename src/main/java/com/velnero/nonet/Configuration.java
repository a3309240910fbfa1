/*
 * Where a poll looks for the connection and how long it waits for an answer.
 */
package com.velnero.nonet;

public class Configuration {
    final String endpoint;
    final int timeout;

    /**
     * @param endpoint the address that must answer for the connection to count as up
     * @param timeout  connect and read timeout in milliseconds
     */
    public Configuration(String endpoint, int timeout) {
        this.endpoint = endpoint;
        this.timeout = timeout;
    }
}
