// Stand-in for Firebase Firestore's Query: a collection's documents, ordered by one field as
// Firestore orders them (documents lacking the field are left out; booleans, then numbers, then
// strings).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Firestore, results without orderBy, and ties under it, keep insertion order instead of
 * document-id order.
 */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String collection;
    private final String orderField;
    private final Direction direction;

    Query(FirebaseFirestore firestore, String collection, String orderField, Direction direction) {
        this.firestore = firestore;
        this.collection = collection;
        this.orderField = orderField;
        this.direction = direction;
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(firestore, collection, field, direction);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> documents = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> e : firestore.documents(collection).entrySet()) {
                if (orderField == null || e.getValue().containsKey(orderField)) {
                    documents.add(new DocumentSnapshot(e.getKey(), new LinkedHashMap<>(e.getValue())));
                }
            }
        }
        if (orderField != null) {
            Comparator<DocumentSnapshot> order = (a, b) -> compare(a.get(orderField), b.get(orderField));
            documents.sort(direction == Direction.DESCENDING ? order.reversed() : order);
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }

    /**
     * Null and every other type rank 3, after strings, whereas Firestore puts null first.
     */
    private static int rank(Object value) {
        return value instanceof Boolean ? 0 : value instanceof Number ? 1 : value instanceof String ? 2 : 3;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (rank(a) != rank(b) || rank(a) == 3) {
            return Integer.compare(rank(a), rank(b));
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
