// Stand-in for Firebase Firestore's DocumentReference: reads and writes one in-memory document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionId;
    private final String documentId;

    DocumentReference(FirebaseFirestore firestore, String collectionId, String documentId) {
        this.firestore = firestore;
        this.collectionId = collectionId;
        this.documentId = documentId;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(documentId, firestore.readDocument(collectionId, documentId)));
    }

    /** Replaces the document with the given Map, or with the fields of the given object (skipping @Exclude). */
    public Task<Void> set(Object data) {
        if (data == null) {
            return Tasks.forException(new IllegalArgumentException("Provided data must not be null."));
        }
        Object stored;
        try {
            stored = FirebaseFirestore.toStoredValue(data);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
        if (!(stored instanceof Map)) {
            return Tasks.forException(new IllegalArgumentException(
                    "Provided data must be a Map or an object with fields, not " + data.getClass().getName()));
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> fields = (Map<String, Object>) stored;
        firestore.writeDocument(collectionId, documentId, fields);
        return Tasks.forResult(null);
    }
}
