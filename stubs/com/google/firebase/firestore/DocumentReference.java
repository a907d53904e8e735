// Stand-in for Firebase Firestore's DocumentReference: reads and writes one in-memory document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike Firestore, reads and writes complete at once against process memory, and set stores every
 * non-static field, private ones included, instead of public fields and getters.
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String documentId;

    DocumentReference(FirebaseFirestore firestore, String collection, String documentId) {
        this.firestore = firestore;
        this.collection = collection;
        this.documentId = documentId;
    }

    public Task<DocumentSnapshot> get() {
        synchronized (firestore) {
            Map<String, Object> fields = firestore.documents(collection).get(documentId);
            return Tasks.forResult(new DocumentSnapshot(documentId, fields == null ? null : new LinkedHashMap<>(fields)));
        }
    }

    /** Replaces the document with the given Map, or with the given object's fields but @Exclude ones. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        Map<String, Object> fields = new LinkedHashMap<>();
        if (data instanceof Map) {
            fields.putAll((Map<String, Object>) data);
        } else {
            try {
                for (Field field : DocumentSnapshot.mappedFields(data.getClass())) {
                    fields.put(field.getName(), field.get(data));
                }
            } catch (IllegalAccessException e) {
                return Tasks.forException(e);
            }
        }
        synchronized (firestore) {
            firestore.documents(collection).put(documentId, fields);
        }
        return Tasks.forResult(null);
    }
}
