/*
 * Each method awaits its Firebase tasks one after another, so a step starts only once the previous
 * one succeeded, and a failure part way leaves the earlier steps in place. Sign-up and both
 * profile updates set the Auth display name; sign-up and the photo update also write the users
 * document.
 */
package ar.com.alvelor.data.remote

import android.graphics.Bitmap
import ar.com.alvelor.data.model.User
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

/**
 * Accounts live in Firebase Auth; each user's profile is also kept as a "users/{uid}" document,
 * and the profile photo in Storage. Every failure is thrown to the caller.
 */
class AuthDataSource @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
    private val firebaseFirestore: FirebaseFirestore,
    private val firebaseStorage: FirebaseStorage
) {
    /**
     * checkNotNull turns a missing user into IllegalStateException; the profile document is
     * written only after the display name is set.
     */
    suspend fun signUp(email: String, password: String, username: String): FirebaseUser {
        val user = checkNotNull(firebaseAuth.createUserWithEmailAndPassword(email, password).await().user)
        user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(username).build()).await()
        firebaseFirestore.collection("users").document(user.uid)
            .set(User(email, username, "", "Firebase")).await()
        return user
    }

    suspend fun signIn(email: String, password: String): FirebaseUser =
        checkNotNull(firebaseAuth.signInWithEmailAndPassword(email, password).await().user)

    /**
     * The photo is compressed to JPEG at full quality and stored under a path fixed per user, so
     * each upload replaces the previous one. Its download URL is fetched only after the upload
     * finished, and it goes both to the Auth profile and to the document.
     */
    suspend fun updateProfile(imageBitmap: Bitmap, username: String) {
        val user = checkNotNull(firebaseAuth.currentUser) { "No hay un usuario conectado" }
        val imageRef = firebaseStorage.reference.child("${user.uid}/profile_picture")
        val baos = ByteArrayOutputStream()
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        imageRef.putBytes(baos.toByteArray()).await()
        val downloadUrl = imageRef.downloadUrl.await()
        user.updateProfile(
            UserProfileChangeRequest.Builder().setDisplayName(username).setPhotoUri(downloadUrl).build()
        ).await()
        firebaseFirestore.collection("users").document(user.uid)
            .set(User(user.email ?: "", username, downloadUrl.toString(), "Firebase")).await()
    }

    /**
     * Only the Auth display name changes; the users document keeps its earlier name.
     */
    suspend fun updateProfileWithoutBitmap(username: String) {
        val user = checkNotNull(firebaseAuth.currentUser) { "No hay un usuario conectado" }
        user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(username).build()).await()
    }
}
