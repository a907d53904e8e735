// Stand-in for Firebase Firestore's Query: orders a collection's in-memory documents. As in
// Firestore, documents lacking an ordered field are left out, values order by type then value
// (numbers numerically, strings by code point), and ties fall back to the document id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String collectionId;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;

    Query(FirebaseFirestore firestore, String collectionId, List<String> orderFields,
            List<Direction> orderDirections) {
        this.firestore = firestore;
        this.collectionId = collectionId;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
    }

    public Query orderBy(String field, Direction direction) {
        if (field == null || field.isEmpty()) {
            throw new IllegalArgumentException("Invalid field path: must be non-empty");
        }
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> directions = new ArrayList<>(orderDirections);
        fields.add(field);
        directions.add(direction == null ? Direction.ASCENDING : direction);
        return new Query(firestore, collectionId, fields, directions);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> docs = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.readCollection(collectionId).entrySet()) {
            boolean hasAll = true;
            for (String field : orderFields) {
                hasAll &= e.getValue().containsKey(field);
            }
            if (hasAll) {
                docs.add(new DocumentSnapshot(e.getKey(), e.getValue()));
            }
        }
        Comparator<DocumentSnapshot> order = (a, b) -> 0;
        for (int i = 0; i < orderFields.size(); i++) {
            String field = orderFields.get(i);
            Comparator<DocumentSnapshot> byField = (a, b) -> compareValues(a.get(field), b.get(field));
            order = order.thenComparing(orderDirections.get(i) == Direction.DESCENDING ? byField.reversed() : byField);
        }
        Comparator<DocumentSnapshot> byId = (a, b) -> compareStrings(a.getId(), b.getId());
        boolean lastDescending = !orderDirections.isEmpty()
                && orderDirections.get(orderDirections.size() - 1) == Direction.DESCENDING;
        docs.sort(order.thenComparing(lastDescending ? byId.reversed() : byId));
        return Tasks.forResult(new QuerySnapshot(docs));
    }

    private static int typeRank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        if (v instanceof List) return 4;
        if (v instanceof Map) return 5;
        return 6;
    }

    static int compareValues(Object a, Object b) {
        int ra = typeRank(a);
        int rb = typeRank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            return compareNumbers((Number) a, (Number) b);
        }
        if (a instanceof String) {
            return compareStrings((String) a, (String) b);
        }
        if (a instanceof List) {
            List<?> la = (List<?>) a;
            List<?> lb = (List<?>) b;
            for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                int c = compareValues(la.get(i), lb.get(i));
                if (c != 0) return c;
            }
            return Integer.compare(la.size(), lb.size());
        }
        return 0;
    }

    private static int compareNumbers(Number a, Number b) {
        boolean wholeA = a instanceof Long || a instanceof Integer || a instanceof Short || a instanceof Byte;
        boolean wholeB = b instanceof Long || b instanceof Integer || b instanceof Short || b instanceof Byte;
        if (wholeA && wholeB) {
            return Long.compare(a.longValue(), b.longValue());
        }
        // Double.compare puts NaN last; Firestore puts it before all other numbers.
        double da = a.doubleValue();
        double db = b.doubleValue();
        if (da == db) {
            return 0; // also makes 0.0 equal to -0.0
        }
        if (Double.isNaN(da) || Double.isNaN(db)) {
            return Boolean.compare(!Double.isNaN(da), !Double.isNaN(db));
        }
        return Double.compare(da, db);
    }

    /** Code-point order, which is the UTF-8 byte order Firestore uses for strings. */
    static int compareStrings(String a, String b) {
        int i = 0;
        int j = 0;
        while (i < a.length() && j < b.length()) {
            int ca = a.codePointAt(i);
            int cb = b.codePointAt(j);
            if (ca != cb) {
                return Integer.compare(ca, cb);
            }
            i += Character.charCount(ca);
            j += Character.charCount(cb);
        }
        return Integer.compare(a.length() - i, b.length() - j);
    }
}
