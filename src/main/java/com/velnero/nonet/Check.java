/*
 * Wraps the Monitor machinery for a one-shot run. Check.start runs poll() once and stop does
 * nothing, so there is no ongoing work to tear down. Callers obtain a Check only through Builder,
 * which constructs it and hands it to Monitor.Builder. Each builder override forwards to the
 * superclass and returns this typed as Check.Builder, so chained calls keep access to the
 * Check-specific start(). Builder.start must come last: it starts the wrapped monitor and returns
 * it as a Check.
 */
package com.velnero.nonet;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.widget.Toast;

/**
 * Checks once for connectivity.
 */
public class Check extends Monitor {

    /**
     * Private, so a Check can only be created by its Builder.
     */
    private Check(Context context) {
        super(context);
    }

    @Override
    void start() {
        // A single poll is the entire run; nothing schedules a repeat.
        poll();
    }

    @Override
    void stop() {
        // NO-OP
    }

    /**
     * Builds a {@link Check}, adding callbacks and displays, and starting the check.
     */
    public static class Builder extends Monitor.Builder {

        /**
         * Creates the Check here because its constructor is private to this class.
         */
        Builder(Context context) {
            super(new Check(context));
        }

        @Override
        public Builder configure(Configuration configuration) {
            super.configure(configuration);
            return this;
        }

        @Override
        public Builder poll() {
            // Repeated polling contradicts a single check, so this fails immediately instead of
            // forwarding to the superclass.
            throw new IllegalStateException("Cannot poll while using NoNet.check()");
        }

        @Override
        public Builder toast() {
            super.toast();
            return this;
        }

        @Override
        public Builder toast(String message) {
            super.toast(message);
            return this;
        }

        @Override
        public Builder toast(@StringRes int messageRes) {
            super.toast(messageRes);
            return this;
        }

        @Override
        public Builder toast(Toast toast) {
            super.toast(toast);
            return this;
        }

        @Override
        public Builder snackbar() {
            super.snackbar();
            return this;
        }

        @Override
        public Builder snackbar(String message) {
            super.snackbar(message);
            return this;
        }

        @Override
        public Builder snackbar(@StringRes int messageRes) {
            super.snackbar(messageRes);
            return this;
        }

        @Override
        public Builder snackbar(Snackbar snackbar) {
            super.snackbar(snackbar);
            return this;
        }

        @Override
        public Builder banner() {
            super.banner();
            return this;
        }

        @Override
        public Builder banner(String message) {
            super.banner(message);
            return this;
        }

        @Override
        public Builder banner(@StringRes int messageRes) {
            super.banner(messageRes);
            return this;
        }

        @Override
        public Builder banner(BannerView banner) {
            super.banner(banner);
            return this;
        }

        @Override
        public Builder callback(Callback callback) {
            super.callback(callback);
            return this;
        }

        /**
         * Start the check.
         * @return the {@link Check}
         */
        public Check start() {
            // Options set on the builder must be chained before this call, because the check runs
            // as soon as it starts.
            monitor.start();
            // The cast relies on monitor being the Check passed to the superclass constructor
            // above.
            return (Check) monitor;
        }
    }
}
