/*
 * Implements AuthRepository by forwarding each call, with its arguments unchanged, to the injected
 * AuthDataSource, so results and exceptions reach callers as the source produces them.
 */
package ar.com.alvelor.repository

import android.graphics.Bitmap
import ar.com.alvelor.data.remote.AuthDataSource
import javax.inject.Inject

class AuthRepositoryImpl @Inject constructor(private val dataSourceAuth: AuthDataSource) : AuthRepository {
    override suspend fun signUp(email: String, password: String, username: String) =
        dataSourceAuth.signUp(email, password, username)

    override suspend fun signIn(email: String, password: String) = dataSourceAuth.signIn(email, password)

    override suspend fun updateProfile(imageBitmap: Bitmap, username: String) =
        dataSourceAuth.updateProfile(imageBitmap, username)

    /**
     * Name-only updates use their own source call, with no bitmap.
     */
    override suspend fun updateProfileWithoutBitmap(username: String) =
        dataSourceAuth.updateProfileWithoutBitmap(username)
}
