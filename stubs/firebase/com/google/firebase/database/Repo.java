// Stand-in for the Firebase Realtime Database client: the in-process tree and its value listeners.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

class Repo {
    /** Firebase's key order: integer keys first, by value, then the rest as text. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = asIndex(a), y = asIndex(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private Object mRoot;
    private final List<Registration> mRegistrations = new ArrayList<>();

    private static class Registration {
        final Query query;
        final ValueEventListener listener;
        Object last;
        boolean removed;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Fires once now (on the main looper) and, unless single, again whenever the query's value changes. */
    synchronized void addListener(Query query, ValueEventListener listener, boolean single) {
        // This stub never calls onCancelled, since it applies no security rules; Firebase calls
        // onCancelled when the server refuses a listener's location.
        Registration registration = new Registration(query, listener);
        registration.last = query.select(read(query.mPath));
        if (!single) {
            mRegistrations.add(registration);
        }
        deliver(registration, registration.last);
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        for (Registration registration : new ArrayList<>(mRegistrations)) {
            if (registration.listener == listener && registration.query.mPath.equals(path)) {
                registration.removed = true;
                mRegistrations.remove(registration);
            }
        }
    }

    synchronized void write(List<String> path, Object value) {
        mRoot = put(mRoot, path, 0, toTree(value));
        for (Registration registration : new ArrayList<>(mRegistrations)) {
            Object now = registration.query.select(read(registration.query.mPath));
            if (!Objects.equals(now, registration.last)) {
                registration.last = now;
                deliver(registration, now);
            }
        }
    }

    private void deliver(Registration registration, Object value) {
        DataSnapshot snapshot = new DataSnapshot(value);
        post(() -> {
            if (!registration.removed) {
                registration.listener.onDataChange(snapshot);
            }
        });
    }

    /** A copy of the value at path (null when absent). */
    private Object read(List<String> path) {
        Object node = mRoot;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return copy(node);
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> result = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> child : ((Map<String, Object>) node).entrySet()) {
            result.put(child.getKey(), copy(child.getValue()));
        }
        return result;
    }

    /** Returns node with value set at path[index..]; empty maps are dropped, as Firebase keeps no empty nodes. */
    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            map.putAll((Map<String, Object>) node);
        }
        Object child = put(map.get(path.get(index)), path, index + 1, value);
        if (child == null) {
            map.remove(path.get(index));
        } else {
            map.put(path.get(index), child);
        }
        return map.isEmpty() ? null : map;
    }

    /** Strings, booleans and maps are kept; numbers become Long or Double; beans become maps of their getters. */
    private static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys are stored as given, while Firebase throws a DatabaseException for a key
                // containing '.', '#', '$', '[' or ']'.
                putChild(map, String.valueOf(entry.getKey()), toTree(entry.getValue()));
            }
        } else {
            // Only getters are read here; Firebase's mapper also writes a bean's public fields and
            // honours @Exclude and @PropertyName, which this stub ignores.
            for (Method method : value.getClass().getMethods()) {
                String property = propertyName(method);
                if (property != null) {
                    try {
                        putChild(map, property, toTree(method.invoke(value)));
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void putChild(Map<String, Object> map, String key, Object child) {
        if (child != null) {
            map.put(key, child);
        }
    }

    /** "getName_s" -> "name_s", "isOnline" -> "online"; null for anything that is not a bean getter. */
    private static String propertyName(Method method) {
        String name = method.getName();
        int prefix = name.startsWith("get") ? 3
                : name.startsWith("is") && method.getReturnType() == boolean.class ? 2 : 0;
        if (prefix == 0 || name.length() == prefix || name.equals("getClass")
                || method.getParameterCount() != 0 || Modifier.isStatic(method.getModifiers())) {
            return null;
        }
        char[] chars = name.substring(prefix).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private static Long asIndex(String key) {
        try {
            long value = Integer.parseInt(key);
            return String.valueOf(value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
