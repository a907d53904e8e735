/*
 * Declares suspending account operations: sign-up and sign-in, each returning the FirebaseUser,
 * and a profile update with or without a picture.
 */
package ar.com.alvelor.repository

import android.graphics.Bitmap
import com.google.firebase.auth.FirebaseUser

interface AuthRepository {
    suspend fun signUp(email: String, password: String, username: String): FirebaseUser
    suspend fun signIn(email: String, password: String): FirebaseUser
    suspend fun updateProfile(imageBitmap: Bitmap, username: String)
    suspend fun updateProfileWithoutBitmap(username: String)
}
