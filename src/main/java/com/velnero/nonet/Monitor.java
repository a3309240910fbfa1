/*
 * The machinery behind a connectivity check. A poll reaches the configured endpoint on a
 * background thread, then on the main thread shows the chosen toast, snackbar or banner when
 * disconnected, hides the snackbar and banner when connected, and hands the status to the
 * callback. Subclasses decide what start and stop do; Check polls once.
 */
package com.velnero.nonet;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Holds one context, the optional displays and the callback, all set through Builder; any of them
 * left null is skipped when a poll reports.
 */
public abstract class Monitor {

    final Context context;
    /**
     * Bound to the main looper so report runs on the UI thread, whatever thread poll was started
     * from.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Without a configuration a poll reports UNKNOWN.
     */
    Configuration configuration;
    Toast toast;
    Snackbar snackbar;
    BannerView banner;
    Callback callback;

    Monitor(Context context) {
        this.context = context;
    }

    abstract void start();

    abstract void stop();

    void poll() {
        // Each call starts a new thread, so overlapping polls can run and report in any order. The
        // network call must stay off the main thread, and the displays must be touched only on it,
        // hence the post.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int connectionStatus = reachEndpoint();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        report(connectionStatus);
                    }
                });
            }
        }).start();
    }

    /**
     * Any answer from the endpoint, whatever its HTTP status, counts as connected.
     */
    @ConnectionStatus
    private int reachEndpoint() {
        if (configuration == null) {
            return ConnectionStatus.UNKNOWN;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(configuration.endpoint).openConnection();
            connection.setConnectTimeout(configuration.timeout);
            connection.setReadTimeout(configuration.timeout);
            // Reading the response code is what sends the request and waits for the status line,
            // bounded by the timeouts set above.
            connection.getResponseCode();
            return ConnectionStatus.CONNECTED;
        } catch (MalformedURLException e) {
            return ConnectionStatus.UNKNOWN;
        } catch (IOException e) {
            // Refused connections, unknown hosts and timeouts are all IOExceptions and count as
            // disconnected.
            return ConnectionStatus.DISCONNECTED;
        } finally {
            // Runs on every path, including the returns above.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void report(@ConnectionStatus int connectionStatus) {
        // UNKNOWN changes no display and only reaches the callback.
        if (connectionStatus == ConnectionStatus.DISCONNECTED) {
            if (toast != null) {
                toast.show();
            }
            if (snackbar != null) {
                snackbar.show();
            }
            if (banner != null) {
                // The banner is added to the Activity's content view the first time only. When the
                // context is not an Activity it is never attached, so making it visible shows
                // nothing.
                if (banner.getParent() == null && context instanceof Activity) {
                    ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
                    content.addView(banner, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                banner.setVisibility(View.VISIBLE);
            }
        } else if (connectionStatus == ConnectionStatus.CONNECTED) {
            // A toast already shown is not cancelled; it runs out on its own.
            if (snackbar != null) {
                snackbar.dismiss();
            }
            if (banner != null) {
                banner.setVisibility(View.GONE);
            }
        }
        // Called on the main thread for every status, after the displays change.
        if (callback != null) {
            callback.onConnectionEvent(connectionStatus);
        }
    }

    /**
     * Sets up a {@link Monitor}: where it polls, what it shows when disconnected, and whom it
     * tells. Each method returns the builder for chaining.
     */
    public static class Builder {

        final Monitor monitor;

        /**
         * Every setter writes straight into this monitor, so a later call replaces an earlier one
         * of the same kind.
         */
        Builder(Monitor monitor) {
            this.monitor = monitor;
        }

        public Builder configure(Configuration configuration) {
            monitor.configuration = configuration;
            return this;
        }

        /**
         * Polls once now.
         */
        public Builder poll() {
            // Returns at once; the result arrives later through report on the main thread.
            monitor.poll();
            return this;
        }

        public Builder toast() {
            return toast(R.string.no_server_connection_message);
        }

        public Builder toast(String message) {
            // The Toast is built now, with the long duration, from the monitor's context.
            return toast(Toast.makeText(monitor.context, message, Toast.LENGTH_LONG));
        }

        public Builder toast(@StringRes int messageRes) {
            return toast(monitor.context.getString(messageRes));
        }

        public Builder toast(Toast toast) {
            monitor.toast = toast;
            return this;
        }

        public Builder snackbar() {
            return snackbar(SnackbarFactory.getSnackbar(monitor.context));
        }

        public Builder snackbar(String message) {
            return snackbar(SnackbarFactory.getSnackbar(monitor.context, message));
        }

        public Builder snackbar(@StringRes int messageRes) {
            return snackbar(SnackbarFactory.getSnackbar(monitor.context, messageRes));
        }

        public Builder snackbar(Snackbar snackbar) {
            monitor.snackbar = snackbar;
            return this;
        }

        public Builder banner() {
            // Uses the same default message string as toast().
            return banner(R.string.no_server_connection_message);
        }

        public Builder banner(String message) {
            return banner(new BannerView(monitor.context, message));
        }

        public Builder banner(@StringRes int messageRes) {
            return banner(monitor.context.getString(messageRes));
        }

        public Builder banner(BannerView banner) {
            monitor.banner = banner;
            return this;
        }

        public Builder callback(Callback callback) {
            monitor.callback = callback;
            return this;
        }
    }
}
