/*
 * Small in-memory replacement for the Firebase Realtime Database, a server that can't be had here.
 * Nodes form a tree of sorted maps; value listeners hear of every change at or below their node.
 */
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private final Map<String, Object> root = new TreeMap<>();
    /** Each value listener with the path of the node it listens to. */
    private final Map<ValueEventListener, String> listeners = new LinkedHashMap<>();
    private long lastPushKey;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    String nextPushKey() {
        return String.format("%020d", ++lastPushKey);
    }

    /** The value at the path, or null when nothing is stored there. */
    @SuppressWarnings("unchecked")
    private Object get(String path) {
        Object node = root;
        for (String key : path.split("/")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    void set(String path, Object value) {
        String[] keys = path.split("/");
        Map<String, Object> node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = node.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new TreeMap<String, Object>();
                node.put(keys[i], child);
            }
            node = (Map<String, Object>) child;
        }
        node.put(keys[keys.length - 1], value);
        for (Map.Entry<ValueEventListener, String> entry : new LinkedHashMap<>(listeners).entrySet()) {
            String listened = entry.getValue();
            // Only listeners at or above the written node are told, unlike Firebase, which also
            // tells those below it whose value changed.
            if (path.equals(listened) || path.startsWith(listened + "/")) {
                entry.getKey().onDataChange(new DataSnapshot(get(listened)));
            }
        }
    }

    void listen(String path, ValueEventListener listener) {
        listeners.put(listener, path);
        listener.onDataChange(new DataSnapshot(get(path)));
    }

    void unlisten(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
