// Stand-in for Firebase Auth's FirebaseUser: an in-memory account's identity and profile.
package com.google.firebase.auth;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private String displayName;
    private Uri photoUrl;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public synchronized String getDisplayName() {
        return displayName;
    }

    public synchronized Uri getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Unlike Firebase Auth, the profile changes only in this process's memory and the returned
     * Task is already complete.
     */
    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request == null) {
            return Tasks.forException(new IllegalArgumentException("A profile change request is required"));
        }
        synchronized (this) {
            if (request.displayNameSet) {
                displayName = request.displayName;
            }
            if (request.photoUriSet) {
                photoUrl = request.photoUri;
            }
        }
        return Tasks.forResult(null);
    }
}
