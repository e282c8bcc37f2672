/*
 * Holds one preference value as a StateFlow kept in step with SharedPreferences. The constructor
 * reads the stored value, seeds the flow, registers the default with the owner and subscribes to
 * preference changes. Later writes from anywhere to the same key reach onSharedPreferenceChanged,
 * which re-reads and republishes the value. setValue updates the flow first and then hands the
 * value to storeValue.
 */
package dev.norletor.haki.preference;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Objects;

import analytics.CrashReporter;

import dev.norletor.haki.HakiSdk;
import dev.norletor.haki.entry.HakiPreferences;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RemotePreference<T> implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final RemotePreferences owner;
    public final String key;
    public final T defaultValue;
    public final Function1 transform;
    public final MutableStateFlow<T> state;
    public final StateFlow<T> flow;

    public RemotePreference(HakiPreferences owner, String key, T defaultValue, Function1 transform) {
        this.owner = owner;
        this.key = key;
        this.defaultValue = defaultValue;
        this.transform = transform;
        // transform and owner are assigned above because readPreference uses the first in its JSON
        // branch and the second in its error path.
        T initial = readPreference(key, defaultValue, owner.getPrefs());
        owner.getLog().d("[init] " + key + ": " + initial + " (default: " + defaultValue + ")");
        state = StateFlowKt.MutableStateFlow(initial);
        flow = FlowKt.asStateFlow(state);
        owner.get_defaults().put(key, defaultValue);
        // Registration comes last, so a change callback can never run before state exists.
        owner.getPrefs().registerOnSharedPreferenceChangeListener(this);
    }

    // Values of other types are stored as JSON.
    @SuppressWarnings("unchecked")
    public final T readPreference(String key, T defaultValue, SharedPreferences prefs) {
        try {
            Object value;
            if (defaultValue instanceof String) {
                value = prefs.getString(key, (String) defaultValue);
            } else if (defaultValue instanceof Integer) {
                value = prefs.getInt(key, ((Number) defaultValue).intValue());
            } else if (defaultValue instanceof Float) {
                value = prefs.getFloat(key, ((Number) defaultValue).floatValue());
            } else if (defaultValue instanceof Double) {
                // Doubles go through the float getter and are widened back to a Double.
                value = (double) prefs.getFloat(key, (float) ((Number) defaultValue).doubleValue());
            } else if (defaultValue instanceof Boolean) {
                value = prefs.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Long) {
                value = prefs.getLong(key, ((Number) defaultValue).longValue());
            } else {
                HakiSdk sdk = HakiSdk.INSTANCE;
                Gson gson = HakiSdk.gson;
                String json = prefs.getString(key, gson.toJson(defaultValue));
                value = gson.fromJson(json, defaultValue.getClass());
                Function1 transform = this.transform;
                if (transform != null) {
                    // transform runs only for JSON-stored values; a null result keeps the parsed
                    // value instead of replacing it.
                    Object transformed = transform.invoke(value);
                    if (transformed != null) {
                        value = transformed;
                    }
                }
            }
            return (T) value;
        } catch (Exception e) {
            owner.getLog().e(e);
            CrashReporter.getInstance().recordException(e);
            return defaultValue;
        }
    }

    public final T getValue() {
        return state.getValue();
    }

    public final T get() {
        return getValue();
    }

    public final T invoke() {
        return getValue();
    }

    public final T getDefault() {
        return defaultValue;
    }

    /**
     * True only when the value is exactly Boolean.TRUE, so for non-Boolean preferences this is
     * always false.
     */
    public final boolean isEnabled() {
        return Objects.equals(getValue(), Boolean.TRUE);
    }

    public final void setValue(T value) {
        state.setValue(value);
        RemotePreferenceStateUpdateKt.storeValue(owner, this, value);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String updateKey) {
        // The listener fires for every key in the file, so only matching keys trigger a re-read;
        // Objects.equals also tolerates a null key.
        if (Objects.equals(updateKey, key)) {
            RemotePreferences owner = this.owner;
            SharedPreferences ownerPrefs = owner.getPrefs();
            // Reads from the owner's prefs, not the instance passed in, and goes through
            // readPreference so type handling and fallback match the initial read.
            T freshValue = readPreference(updateKey, defaultValue, ownerPrefs);
            state.setValue(freshValue);
            owner.getLog().d("[update] " + updateKey + ": " + getValue());
        }
    }
}
