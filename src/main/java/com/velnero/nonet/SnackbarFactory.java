/*
 * Builds indefinite-length Snackbars anchored to an Activity's content root view. The variant
 * without a message uses a default string resource and delegates to the resource overload.
 */
package com.velnero.nonet;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.View;

class SnackbarFactory {
    static Snackbar getSnackbar(Context context) {
        return getSnackbar(context, R.string.no_server_connection_message);
    }

    static Snackbar getSnackbar(Context context, String message) {
        View view = extractView(context);
        return view != null ? Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE) : null;
    }

    static Snackbar getSnackbar(Context context, @StringRes int messageRes) {
        View view = extractView(context);
        return view != null ? Snackbar.make(view, messageRes, Snackbar.LENGTH_INDEFINITE) : null;
    }

    /**
     * Null and non-Activity contexts yield null, so each getSnackbar overload then returns null
     * and callers must handle a missing Snackbar.
     */
    @Nullable
    private static View extractView(Context context) {
        // Use the activity's content root view as the snackbar anchor.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.findViewById(android.R.id.content);
        }
        return null;
    }
}
