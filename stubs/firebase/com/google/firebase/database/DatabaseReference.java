// Stand-in for the Firebase Realtime Database client: a location in the in-process tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(Repo repo, List<String> path) {
        super(repo, path, null, null);
    }

    public DatabaseReference child(String pathString) {
        List<String> path = new ArrayList<>(mPath);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                path.add(segment);
            }
        }
        return new DatabaseReference(mRepo, path);
    }

    public void setValue(Object value) {
        mRepo.write(mPath, value);
    }

    /**
     * Writes at once and always reports success; the real client completes after the server
     * confirms.
     */
    public void setValue(Object value, CompletionListener listener) {
        mRepo.write(mPath, value);
        Repo.post(() -> listener.onComplete(null, this));
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }
}
