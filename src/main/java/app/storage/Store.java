package app.storage;

import android.content.Context;

import java.util.concurrent.Executor;

import app.inject.Provider;
import app.rates.Rates;

/** A per-app store built by CallbackDispatcher.create. */
public class Store {
    public final Context context;
    public final String key;
    public final Provider<Options> options;
    public final Provider<Rates> rates;
    public final Executor executor;

    public Store(Context context, String key, Provider<Options> options, Provider<Rates> rates, Executor executor) {
        this.context = context;
        this.key = key;
        this.options = options;
        this.rates = rates;
        this.executor = executor;
    }
}
