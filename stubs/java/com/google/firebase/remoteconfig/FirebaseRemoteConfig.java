// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served).
// Values come from the app's defaults (setDefaultsAsync) and from a local settings file: a JSON
// object whose path is the System property "stubs.remoteConfig" (unset: no file, defaults only).
// fetchAndActivate()/activate() read the file; a key whose value changed is reported to the
// real-time update listeners.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    /** System property naming the local settings file. */
    public static final String SETTINGS_FILE_PROPERTY = "stubs.remoteConfig";

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private final List<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();

    FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return new RemoteConfigComponent().get(RemoteConfigComponent.DEFAULT_NAMESPACE);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Values are kept as text (a byte[] as UTF-8), like remote values. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (this) {
            defaults.clear();
            for (Map.Entry<String, Object> e : defaultsMap.entrySet()) {
                Object v = e.getValue();
                if (v == null) continue;
                defaults.put(e.getKey(), v instanceof byte[] ? new String((byte[]) v, StandardCharsets.UTF_8) : v.toString());
            }
        }
        return Tasks.forResult(null);
    }

    /** Fetching is reading the local file, so this is activate(). */
    public Task<Boolean> fetchAndActivate() {
        return activate();
    }

    /**
     * Makes the settings file's values the active ones. The result is true when a value changed;
     * the changed keys then go to every update listener.
     */
    public Task<Boolean> activate() {
        Map<String, String> read;
        try {
            read = readSettingsFile();
        } catch (IOException | JSONException e) {
            FirebaseRemoteConfigException error = new FirebaseRemoteConfigException(
                    "Remote config settings file could not be read: " + e.getMessage(), e,
                    FirebaseRemoteConfigException.Code.CONFIG_UPDATE_MESSAGE_INVALID);
            for (ConfigUpdateListener listener : listeners) listener.onError(error);
            return Tasks.forException(error);
        }
        Set<String> changed = new HashSet<>();
        synchronized (this) {
            for (String key : read.keySet()) if (!Objects.equals(read.get(key), active.get(key))) changed.add(key);
            for (String key : active.keySet()) if (!read.containsKey(key)) changed.add(key);
            active = read;
        }
        if (!changed.isEmpty()) {
            ConfigUpdate update = ConfigUpdate.create(changed);
            for (ConfigUpdateListener listener : listeners) listener.onUpdate(update);
        }
        return Tasks.forResult(!changed.isEmpty());
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    public String getString(String key) {
        return get(key, FirebaseRemoteConfigValue::asString, "");
    }

    public boolean getBoolean(String key) {
        return get(key, FirebaseRemoteConfigValue::asBoolean, false);
    }

    public long getLong(String key) {
        return get(key, FirebaseRemoteConfigValue::asLong, 0L);
    }

    public double getDouble(String key) {
        return get(key, FirebaseRemoteConfigValue::asDouble, 0D);
    }

    /** Every key that has an active or a default value. */
    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> e : defaults.entrySet()) all.put(e.getKey(), new Value(e.getValue(), VALUE_SOURCE_DEFAULT));
        for (Map.Entry<String, String> e : active.entrySet()) all.put(e.getKey(), new Value(e.getValue(), VALUE_SOURCE_REMOTE));
        return all;
    }

    /** The active value if it reads as the type, else the default if it does, else the fallback. */
    private synchronized <T> T get(String key, Function<FirebaseRemoteConfigValue, T> as, T fallback) {
        if (active.containsKey(key)) {
            try {
                return as.apply(new Value(active.get(key), VALUE_SOURCE_REMOTE));
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (defaults.containsKey(key)) {
            try {
                return as.apply(new Value(defaults.get(key), VALUE_SOURCE_DEFAULT));
            } catch (IllegalArgumentException ignored) {
            }
        }
        return fallback;
    }

    /** The settings file's keys and values as text; nested objects and arrays as JSON text. */
    private static Map<String, String> readSettingsFile() throws IOException, JSONException {
        Map<String, String> values = new HashMap<>();
        String path = System.getProperty(SETTINGS_FILE_PROPERTY);
        if (path == null || path.isEmpty()) return values;
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object v = json.get(key);
            if (v != JSONObject.NULL) values.put(key, v.toString());
        }
        return values;
    }

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String text;
        private final int source;

        Value(String text, int source) {
            this.text = text;
            this.source = source;
        }

        @Override
        public long asLong() {
            return Long.parseLong(text.trim());
        }

        @Override
        public double asDouble() {
            return Double.parseDouble(text.trim());
        }

        @Override
        public String asString() {
            return text;
        }

        @Override
        public boolean asBoolean() {
            String t = text.trim().toLowerCase();
            if (t.matches("1|true|t|yes|y|on")) return true;
            if (t.matches("0|false|f|no|n|off|")) return false;
            throw new IllegalArgumentException("[Value: " + text + "] cannot be converted to a boolean.");
        }

        @Override
        public int getSource() {
            return source;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
