// Stand-in for Firebase Firestore's CollectionReference: a query over all documents of one collection.
package com.google.firebase.firestore;

import java.util.Collections;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collectionId) {
        super(firestore, collectionId, Collections.emptyList(), Collections.emptyList());
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null || documentPath.isEmpty()) {
            throw new IllegalArgumentException("A document path must be a non-empty string");
        }
        return new DocumentReference(firestore, collectionId, documentPath);
    }
}
