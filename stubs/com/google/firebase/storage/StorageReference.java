// Stand-in for Firebase Storage's StorageReference: a path in the in-memory bucket; uploads keep
// the bytes, and the download URL (memory://storage/<path>) exists once something was uploaded.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path; // "" is the bucket's root

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                if (joined.length() > 0) {
                    joined.append('/');
                }
                joined.append(segment);
            }
        }
        return new StorageReference(storage, joined.toString());
    }

    /**
     * Unlike Firebase Storage, whose putBytes returns an UploadTask that finishes later, this
     * returns an already completed Task and keeps only the bytes, without metadata.
     */
    public Task<UploadTask.TaskSnapshot> putBytes(byte[] bytes) {
        if (bytes == null) {
            return Tasks.forException(new IllegalArgumentException("bytes cannot be null"));
        }
        if (path.isEmpty()) {
            return Tasks.forException(new StorageException("Cannot upload to the root of the bucket."));
        }
        storage.objects.put(path, bytes.clone());
        return Tasks.forResult(new UploadTask.TaskSnapshot());
    }

    public Task<Uri> getDownloadUrl() {
        if (!storage.objects.containsKey(path)) {
            return Tasks.forException(new StorageException("Object does not exist at location: " + path));
        }
        return Tasks.forResult(Uri.parse("memory://storage/" + Uri.encode(path, "/")));
    }
}
