// Stand-in for com.google.firebase:firebase-database (FirebaseDatabase), which no registry serves: one
// realtime database kept in memory in this process. Values and listeners are kept here, so every
// reference taken from getInstance() (two AR screens in one process, say) sees the same rooms; value
// events go to the main thread, as the real database sends them. Nothing is stored on disk or sent
// anywhere.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /** The tree: a branch is a Map of child keys; a leaf is a String, Long, Double or Boolean. */
    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The reference to the root of the database. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    // ---- used by DatabaseReference ----

    void setValue(List<String> path, Object value) {
        Object node = normalize(value);
        synchronized (this) {
            setNode(path, node);
        }
        dispatchChanges();
    }

    void addListener(List<String> path, ValueEventListener listener) {
        Registration registration = new Registration(path, listener);
        Object value;
        synchronized (this) {
            registrations.add(registration);
            value = toValue(getNode(path));
            registration.lastValue = value;
        }
        // The first event carries the value the path holds now (none: a snapshot that doesn't exist).
        deliver(registration, value);
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        registrations.removeIf(r -> r.listener == listener && r.path.equals(path));
    }

    /** Runs the handler on the current value under the lock, so concurrent counters never share a value. */
    void runTransaction(List<String> path, Transaction.Handler handler) {
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        DatabaseError error = null;
        boolean committed = false;
        Object current;
        synchronized (this) {
            MutableData data = new MutableData(toValue(getNode(path)));
            try {
                Transaction.Result result = handler.doTransaction(data);
                if (result != null && result.isSuccess()) {
                    setNode(path, data.getNode());
                    committed = true;
                }
            } catch (RuntimeException e) {
                error = DatabaseError.fromException(e);
            }
            current = toValue(getNode(path));
        }
        dispatchChanges();
        final DatabaseError completeError = error;
        final boolean completeCommitted = committed;
        final DataSnapshot snapshot = new DataSnapshot(key, current);
        new Handler(Looper.getMainLooper()).post(() -> handler.onComplete(completeError, completeCommitted, snapshot));
    }

    // ---- the tree ----

    private Object getNode(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Sets (or, for null, removes) the node at the path, and drops the branches left empty. */
    @SuppressWarnings("unchecked")
    private void setNode(List<String> path, Object node) {
        if (path.isEmpty()) {
            root.clear();
            if (node instanceof Map) {
                root.putAll((Map<String, Object>) node);
            }
            return;
        }
        List<Map<String, Object>> branches = new ArrayList<>();
        Map<String, Object> branch = root;
        for (int i = 0; i < path.size() - 1; i++) {
            branches.add(branch);
            Object child = branch.get(path.get(i));
            if (!(child instanceof Map)) {
                if (node == null) {
                    return;
                }
                child = new LinkedHashMap<String, Object>();
                branch.put(path.get(i), child);
            }
            branch = (Map<String, Object>) child;
        }
        String last = path.get(path.size() - 1);
        if (node == null) {
            branch.remove(last);
            for (int i = branches.size() - 1; i >= 0 && branch.isEmpty(); i--) {
                branches.get(i).remove(path.get(i));
                branch = branches.get(i);
            }
        } else {
            branch.put(last, node);
        }
    }

    /** Tells each listener whose value changed, on the main thread. */
    private void dispatchChanges() {
        List<Registration> changed = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : registrations) {
                Object value = toValue(getNode(registration.path));
                if (!Objects.equals(value, registration.lastValue)) {
                    registration.lastValue = value;
                    changed.add(registration);
                    values.add(value);
                }
            }
        }
        for (int i = 0; i < changed.size(); i++) {
            deliver(changed.get(i), values.get(i));
        }
    }

    private void deliver(Registration registration, Object value) {
        List<String> path = registration.path;
        DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), value);
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean registered;
            synchronized (this) {
                registered = registrations.contains(registration);
            }
            // A listener removed after the change was made hears nothing more.
            if (registered) {
                registration.listener.onDataChange(snapshot);
            }
        });
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;
        Object lastValue;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    // ---- values, stored the way the realtime database stores them ----

    /**
     * Turns a value into a tree node: whole numbers become Long and other numbers Double, lists and
     * arrays become branches keyed "0", "1", ...; null and empty maps or lists mean no value.
     */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.007199254740992E15) {
                return (long) d;
            }
            return d;
        }
        Map<String, Object> branch = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    branch.put(String.valueOf(entry.getKey()), child);
                }
            }
        } else if (value instanceof Collection || value instanceof Object[]) {
            Object[] items = value instanceof Collection ? ((Collection<?>) value).toArray() : (Object[]) value;
            for (int i = 0; i < items.length; i++) {
                Object child = normalize(items[i]);
                if (child != null) {
                    branch.put(String.valueOf(i), child);
                }
            }
        } else {
            throw new IllegalArgumentException("The in-memory database keeps strings, numbers, booleans, maps and"
                    + " lists, not " + value.getClass().getName());
        }
        return branch.isEmpty() ? null : branch;
    }

    /**
     * Turns a tree node into the value a snapshot gives: a branch whose keys are the indexes
     * 0..n-1 comes back as a List, any other branch as a Map; the result is a fresh copy.
     */
    static Object toValue(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> branch = (Map<?, ?>) node;
        if (branch.isEmpty()) {
            return null;
        }
        boolean isList = true;
        for (int i = 0; i < branch.size() && isList; i++) {
            isList = branch.containsKey(String.valueOf(i));
        }
        if (isList) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < branch.size(); i++) {
                list.add(toValue(branch.get(String.valueOf(i))));
            }
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> entry : branch.entrySet()) {
            map.put((String) entry.getKey(), toValue(entry.getValue()));
        }
        return map;
    }
}
