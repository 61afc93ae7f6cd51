/*
 * Wraps one object whose concrete type is fixed by the constructor used: an ArrayList, a settings
 * File, a payload, an AppLovin ad view, a PoolCore, a LinkedHashSet or any caller-supplied object.
 * Each method casts items to the type it needs, so it works only on an instance built by a
 * matching constructor. The list methods need the int-capacity constructor, readCachedSettings
 * needs the FileRepository one, and logEvent needs an AnalyticsLogger passed as the plain object.
 * A mismatched pairing fails with ClassCastException at the call.
 */
package app.binding;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

import events.EventSink;
import pool.PoolCore;
import settings.SettingsData;
import util.StreamUtils;

public final class ArrayWrapper implements EventSink {
    public final Object items;

    public ArrayWrapper(Object items) {
        this.items = items;
    }

    /**
     * Appends obj's elements to the list. It tests Object[] first, then Collection before
     * Iterable, so collections take the single bulk addAll. Null is ignored; anything else,
     * including primitive arrays and maps, throws. Example: a String[] of 2 added to a list of 3
     * raises the capacity to 5 before adding.
     */
    public final void spreadAll(Object obj) {
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] elements = (Object[]) obj;
            if (elements.length > 0) {
                ((ArrayList) this.items).ensureCapacity(((ArrayList) this.items).size() + elements.length);
                Collections.addAll(((ArrayList) this.items), elements);
            }
        } else if (obj instanceof Collection) {
            ((ArrayList) this.items).addAll((Collection) obj);
        } else if (obj instanceof Iterable) {
            for (Object element : (Iterable<?>) obj) {
                ((ArrayList) this.items).add(element);
            }
        } else if (obj instanceof Iterator) {
            // The iterator is drained here, so the caller cannot reuse it afterwards.
            Iterator<?> iterator = (Iterator<?>) obj;
            while (iterator.hasNext()) {
                ((ArrayList) this.items).add(iterator.next());
            }
        } else {
            StringBuilder m = new StringBuilder("Don't know how to spread ");
            m.append(obj.getClass());
            throw new UnsupportedOperationException(m.toString());
        }
    }

    /**
     * Returns null both when the file is absent and when reading or parsing throws (the error is
     * logged), so a caller cannot tell these cases apart. Log levels 3 and 2 are Android's DEBUG
     * and VERBOSE.
     */
    public final SettingsData readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        SettingsData settings = null;
        try {
            try {
                File file = (File) this.items;
                if (!file.exists()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                        return null;
                    }
                    return null;
                }
                fileInputStream = new FileInputStream(file);
                settings = new SettingsData(StreamUtils.readToString(fileInputStream));
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            }
            return settings;
        } finally {
            // Runs on every exit, including the early return for a missing file, when the stream
            // is still null.
            StreamUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
    }

    public ArrayWrapper(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public ArrayWrapper(core.Payload payload) {
        this.items = payload;
    }

    public ArrayWrapper(AppLovinSdk appLovinSdk, AppLovinAdSize appLovinAdSize, Context context) {
        this.items = new AppLovinAdView(appLovinSdk, appLovinAdSize, context);
    }

    /**
     * The file is not opened here; readCachedSettings checks whether it exists on each call.
     */
    public ArrayWrapper(files.FileRepository fileRepository) {
        this.items = fileRepository.getFile("com.crashlytics.settings.json");
    }

    public ArrayWrapper() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
        this.items = new PoolCore(tasks.TaskQueueRunner.INSTANCE);
    }

    /**
     * Only kind 8 yields a LinkedHashSet; any other value builds the same PoolCore as the
     * no-argument constructor, and the marker is not read.
     */
    public ArrayWrapper(int kind, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        if (kind != 8) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
            this.items = new PoolCore(tasks.TaskQueueRunner.INSTANCE);
        } else {
            this.items = new LinkedHashSet();
        }
    }

    public final void add(Object obj) {
        ((ArrayList) this.items).add(obj);
    }

    public final int size() {
        return ((ArrayList) this.items).size();
    }

    @Override
    public final void logEvent(Bundle bundle) {
        ((analytics.AnalyticsLogger) items).logEvent("clx", "_ae", bundle);
    }

    /**
     * Follows ArrayList.toArray: an array large enough is filled in place, otherwise a new one of
     * the same runtime type is returned.
     */
    public final Object[] toArray(Object[] objArr) {
        return ((ArrayList) this.items).toArray(objArr);
    }
}
