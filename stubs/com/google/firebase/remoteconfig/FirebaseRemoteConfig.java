// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: fetch() reads the "server" values
// from the flat JSON file named by the system property "remoteconfig.values"; activate() makes
// them active; getBoolean reads the active value, else the default, else false.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String VALUES_PROPERTY = "remoteconfig.values";

    private static FirebaseRemoteConfig instance;

    // All guarded by "this". Values are kept as strings, as Remote Config does.
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private boolean fetchedPending;
    private long lastFetchMillis;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        if (defaultsMap != null) {
            for (Map.Entry<String, Object> e : defaultsMap.entrySet()) {
                if (e.getValue() != null) {
                    defaults.put(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        return Tasks.forResult(null);
    }

    /** Reads the server values; an earlier fetch younger than the interval is reused. */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        long now = System.currentTimeMillis();
        if (fetched != null && now - lastFetchMillis < minimumFetchIntervalInSeconds * 1000L) {
            return Tasks.forResult(null);
        }
        String file = System.getProperty(VALUES_PROPERTY);
        if (file == null || file.isEmpty()) {
            return Tasks.forException(new FirebaseRemoteConfigException(
                    "No Remote Config server: the system property " + VALUES_PROPERTY + " is not set", null));
        }
        Map<String, String> values = new HashMap<>();
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonNull()) {
                    continue;
                }
                values.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } catch (Exception e) {
            return Tasks.forException(new FirebaseRemoteConfigException(
                    "Cannot read Remote Config values from " + file + ": " + e.getMessage(), e));
        }
        fetched = values;
        fetchedPending = true;
        lastFetchMillis = now;
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values active; true when there were fetched values not yet activated. */
    public synchronized Task<Boolean> activate() {
        if (!fetchedPending) {
            return Tasks.forResult(false);
        }
        active = new HashMap<>(fetched);
        fetchedPending = false;
        return Tasks.forResult(true);
    }

    public synchronized boolean getBoolean(String key) {
        Boolean value = parseBoolean(active.get(key));
        if (value == null) {
            value = parseBoolean(defaults.get(key));
        }
        return value != null && value;
    }

    private static Boolean parseBoolean(String s) {
        if (s == null) {
            return null;
        }
        String v = s.trim().toLowerCase(Locale.ROOT);
        if (v.equals("true")) {
            return true;
        }
        if (v.equals("false")) {
            return false;
        }
        return null;
    }
}
