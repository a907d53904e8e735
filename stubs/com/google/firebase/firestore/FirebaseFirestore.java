// Stand-in for Firebase Firestore's FirebaseFirestore: one process-wide in-memory document store.
// If the system property "firestore.seed" names a JSON file
// ({"collection": {"documentId": {"field": value}}}) it is loaded on the first getInstance().
package com.google.firebase.firestore;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    // collection -> document id -> fields, in insertion order; guarded by "this".
    final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            String seed = System.getProperty("firestore.seed");
            if (seed != null) {
                try (Reader reader = Files.newBufferedReader(Paths.get(seed))) {
                    instance.collections.putAll(new GsonBuilder()
                        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                        .<Map<String, Map<String, Map<String, Object>>>>fromJson(reader,
                            new TypeToken<Map<String, LinkedHashMap<String, Map<String, Object>>>>() {}.getType()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Map<String, Map<String, Object>> documents(String collection) {
        return collections.computeIfAbsent(collection, c -> new LinkedHashMap<>());
    }
}
