// Stand-in for the Firebase Realtime Database client: an immutable copy of a location's value.
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private static final Gson sGson = new Gson();
    private final Object mValue;

    DataSnapshot(Object value) {
        mValue = value;
    }

    public boolean exists() {
        return mValue != null;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (mValue instanceof Map) {
            for (Object child : ((Map<?, ?>) mValue).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    public Object getValue() {
        return mValue;
    }

    /** Maps become beans through Gson, which fills the fields named like the stored keys. */
    public <T> T getValue(Class<T> valueType) {
        if (mValue == null || valueType.isInstance(mValue)) {
            return valueType.cast(mValue);
        }
        return sGson.fromJson(sGson.toJsonTree(mValue), valueType);
    }
}
