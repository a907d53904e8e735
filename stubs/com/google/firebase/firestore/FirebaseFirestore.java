// Stand-in for Firebase Firestore's FirebaseFirestore: one process-wide, thread-safe, in-memory
// document store. If the system property "firestore.seed" names a JSON file
// ({"collection": {"documentId": {"field": value}}}) it is loaded on the first getInstance().
package com.google.firebase.firestore;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    public static final String SEED_PROPERTY = "firestore.seed";

    private static FirebaseFirestore instance;

    // collection id -> document id -> fields; guarded by "this".
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            FirebaseFirestore store = new FirebaseFirestore();
            String seed = System.getProperty(SEED_PROPERTY);
            if (seed != null && !seed.isEmpty()) {
                store.loadSeed(seed);
            }
            instance = store;
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("A collection path must be a non-empty string");
        }
        return new CollectionReference(this, collectionPath);
    }

    // ---- store access used by the references and queries ----

    synchronized Map<String, Object> readDocument(String collectionId, String documentId) {
        Map<String, Map<String, Object>> docs = collections.get(collectionId);
        Map<String, Object> data = docs == null ? null : docs.get(documentId);
        return data == null ? null : copyMap(data);
    }

    synchronized Map<String, Map<String, Object>> readCollection(String collectionId) {
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        Map<String, Map<String, Object>> docs = collections.get(collectionId);
        if (docs != null) {
            for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
                result.put(e.getKey(), copyMap(e.getValue()));
            }
        }
        return result;
    }

    synchronized void writeDocument(String collectionId, String documentId, Map<String, Object> data) {
        collections.computeIfAbsent(collectionId, k -> new LinkedHashMap<>()).put(documentId, copyMap(data));
    }

    // ---- seeding ----

    private void loadSeed(String file) {
        JsonElement root;
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read Firestore seed file " + file + ": " + e.getMessage(), e);
        }
        if (!root.isJsonObject()) {
            throw new IllegalStateException("Firestore seed file " + file + " must hold a JSON object");
        }
        for (Map.Entry<String, JsonElement> coll : root.getAsJsonObject().entrySet()) {
            if (!coll.getValue().isJsonObject()) {
                throw new IllegalStateException("Seed collection '" + coll.getKey() + "' must be a JSON object");
            }
            for (Map.Entry<String, JsonElement> doc : coll.getValue().getAsJsonObject().entrySet()) {
                Object fields = fromJson(doc.getValue());
                if (!(fields instanceof Map)) {
                    throw new IllegalStateException("Seed document '" + coll.getKey() + "/" + doc.getKey()
                            + "' must be a JSON object");
                }
                @SuppressWarnings("unchecked")
                Map<String, Object> map = (Map<String, Object>) fields;
                writeDocument(coll.getKey(), doc.getKey(), map);
            }
        }
    }

    /** JSON to Firestore values: whole numbers become Long, other numbers Double. */
    private static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) e).entrySet()) {
                map.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) e) {
                list.add(fromJson(item));
            }
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            BigDecimal number = p.getAsBigDecimal();
            try {
                return number.longValueExact();
            } catch (ArithmeticException notWhole) {
                return number.doubleValue();
            }
        }
        return p.getAsString();
    }

    // ---- value helpers shared by the package ----

    static Map<String, Object> copyMap(Map<?, ?> map) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            copy.put(String.valueOf(e.getKey()), copyValue(e.getValue()));
        }
        return copy;
    }

    private static Object copyValue(Object value) {
        if (value instanceof Map) {
            return copyMap((Map<?, ?>) value);
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(copyValue(item));
            }
            return list;
        }
        return value;
    }

    /** Turns what set() is given into stored values: maps stay maps, objects become maps of their fields. */
    static Object toStoredValue(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(e.getKey()), toStoredValue(e.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(toStoredValue(item));
            }
            return list;
        }
        return objectToMap(value);
    }

    private static Map<String, Object> objectToMap(Object object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Field field : mappedFields(object.getClass())) {
            try {
                field.setAccessible(true);
                map.put(field.getName(), toStoredValue(field.get(object)));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot read field " + field.getName(), e);
            }
        }
        return map;
    }

    /** Declared, non-static, non-synthetic fields of the class and its superclasses, without @Exclude ones. */
    static List<Field> mappedFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || field.isAnnotationPresent(Exclude.class)) {
                    continue;
                }
                fields.add(field);
            }
        }
        return fields;
    }
}
