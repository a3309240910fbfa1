/*
 * Source-retained int constants naming connected, disconnected and unknown connectivity states.
 */
package com.velnero.nonet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ConnectionStatus {
    int CONNECTED = 100;
    int DISCONNECTED = 101;
    int UNKNOWN = 102;
}
