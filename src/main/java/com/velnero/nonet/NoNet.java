/*
 * Entry point of the connectivity checks: NoNet.check(context) gives the builder of a one-off
 * Check.
 */
package com.velnero.nonet;

import android.content.Context;

public class NoNet {

    private NoNet() {
    }

    /**
     * Checks the connection once; chain the displays and the callback, then call start().
     */
    public static Check.Builder check(Context context) {
        return new Check.Builder(context);
    }
}
