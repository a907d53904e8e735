// Stand-in for Firebase Auth's UserProfileChangeRequest: the profile fields to change; fields not set
// on the Builder stay as they are.
package com.google.firebase.auth;

import android.net.Uri;

/**
 * Unlike Firebase Auth's class, this has no public getDisplayName or getPhotoUri.
 */
public class UserProfileChangeRequest {
    final boolean displayNameSet;
    final String displayName;
    final boolean photoUriSet;
    final Uri photoUri;

    private UserProfileChangeRequest(Builder b) {
        displayNameSet = b.displayNameSet;
        displayName = b.displayName;
        photoUriSet = b.photoUriSet;
        photoUri = b.photoUri;
    }

    public static class Builder {
        private boolean displayNameSet;
        private String displayName;
        private boolean photoUriSet;
        private Uri photoUri;

        public Builder setDisplayName(String displayName) {
            this.displayNameSet = true;
            this.displayName = displayName;
            return this;
        }

        public Builder setPhotoUri(Uri photoUri) {
            this.photoUriSet = true;
            this.photoUri = photoUri;
            return this;
        }

        public UserProfileChangeRequest build() {
            return new UserProfileChangeRequest(this);
        }
    }
}
