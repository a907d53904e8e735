// Stand-in for Firebase Firestore's DocumentSnapshot: a copy of one document's fields at read time.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data; // null when the document does not exist

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : new LinkedHashMap<>(data);
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    public String getString(String field) {
        Object value = get(field);
        if (value == null || value instanceof String) {
            return (String) value;
        }
        throw new RuntimeException("Field '" + field + "' is not a String but a " + value.getClass().getSimpleName());
    }

    /**
     * Builds the model through its no-argument constructor and fills its fields by name (final ones
     * too), leaving @Exclude fields and fields the document lacks at their defaults.
     */
    public <T> T toObject(Class<T> valueType) {
        if (data == null) {
            return null;
        }
        T object;
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Class " + valueType.getName()
                    + " needs a no-argument constructor to be built from a document", e);
        }
        for (Field field : FirebaseFirestore.mappedFields(valueType)) {
            if (!data.containsKey(field.getName())) {
                continue;
            }
            Object value = convert(data.get(field.getName()), field);
            if (value == null && field.getType().isPrimitive()) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot set field " + field.getName() + " of " + valueType.getName(), e);
            }
        }
        return object;
    }

    private static final Map<Class<?>, Class<?>> BOXES = new HashMap<>();

    static {
        BOXES.put(int.class, Integer.class);
        BOXES.put(long.class, Long.class);
        BOXES.put(double.class, Double.class);
        BOXES.put(float.class, Float.class);
        BOXES.put(short.class, Short.class);
        BOXES.put(byte.class, Byte.class);
        BOXES.put(boolean.class, Boolean.class);
        BOXES.put(char.class, Character.class);
    }

    private Object convert(Object value, Field field) {
        if (value == null) {
            return null;
        }
        Class<?> type = field.getType().isPrimitive() ? BOXES.get(field.getType()) : field.getType();
        if (type.isInstance(value)) {
            return value;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Integer.class) {
                return n.intValue();
            }
            if (type == Long.class) {
                return n.longValue();
            }
            if (type == Double.class) {
                return n.doubleValue();
            }
            if (type == Float.class) {
                return n.floatValue();
            }
            if (type == Short.class) {
                return n.shortValue();
            }
        }
        throw new RuntimeException("Document '" + id + "': cannot convert field '" + field.getName() + "' of type "
                + value.getClass().getName() + " to " + field.getType().getName());
    }
}
