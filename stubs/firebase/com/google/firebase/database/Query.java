// Stand-in for the Firebase Realtime Database client: a location, optionally filtered by orderByChild().equalTo().
package com.google.firebase.database;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class Query {
    final Repo mRepo;
    final List<String> mPath;
    private final String mOrderBy;
    private final Object mEqualTo;

    Query(Repo repo, List<String> path, String orderBy, Object equalTo) {
        mRepo = repo;
        mPath = path;
        mOrderBy = orderBy;
        mEqualTo = equalTo;
    }

    /**
     * A second orderByChild replaces the first and drops equalTo, where the real client throws.
     */
    public Query orderByChild(String path) {
        return new Query(mRepo, mPath, path, null);
    }

    public Query equalTo(String value) {
        return new Query(mRepo, mPath, mOrderBy, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        mRepo.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        mRepo.addListener(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        mRepo.removeListener(mPath, listener);
    }

    /** This query's value in the tree: the children whose child mOrderBy equals mEqualTo. */
    Object select(Object value) {
        // With no orderByChild, equalTo is ignored here; the real client would match priorities.
        if (mOrderBy == null || !(value instanceof Map)) {
            return value;
        }
        Map<String, Object> result = new TreeMap<>(Repo.KEY_ORDER);
        for (Map.Entry<String, Object> child : ((Map<String, Object>) value).entrySet()) {
            Object field = child.getValue() instanceof Map ? ((Map<?, ?>) child.getValue()).get(mOrderBy) : null;
            if (mEqualTo == null || Objects.equals(field, mEqualTo)) {
                result.put(child.getKey(), child.getValue());
            }
        }
        return result.isEmpty() ? null : result;
    }
}
