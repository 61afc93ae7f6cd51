/*
 * A capture-request config made through its Builder. The builder collects a template, a repeating
 * flag, option sets and completer callbacks, and build copies them into a SessionConfig.
 */
package app.camera.impl;

import java.util.ArrayList;
import java.util.List;

import app.camera.CompleterCallback;
import app.request.RequestOptions;

/** A capture request configuration. */
public class SessionConfig {
    public final int templateType;
    public final boolean repeating;
    public final List<RequestOptions> options;
    public final List<CompleterCallback> callbacks;

    SessionConfig(Builder builder) {
        this.templateType = builder.templateType;
        this.repeating = builder.repeating;
        // Both lists are copied, so adding to the builder after build leaves configs already built
        // unchanged, and one builder can produce several configs.
        this.options = new ArrayList<>(builder.options);
        this.callbacks = new ArrayList<>(builder.callbacks);
    }

    public static class Builder {
        public int templateType;
        public boolean repeating;
        final List<RequestOptions> options = new ArrayList<>();
        final List<CompleterCallback> callbacks = new ArrayList<>();

        public void addImplementationOptions(RequestOptions requestOptions) {
            options.add(requestOptions);
        }

        public void addCallback(CompleterCallback callback) {
            callbacks.add(callback);
        }

        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
