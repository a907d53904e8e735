/*
 * Turns the repository's authentication and profile calls into LiveData streams for the UI. Each
 * public method builds a new LiveData that, once observed, emits Loading and runs one repository
 * suspend call in the ViewModel's scope on the main dispatcher. It then emits Success with the
 * result, or Failure with the error.
 */
package ar.com.alvelor.presentation

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import ar.com.alvelor.core.Resource
import ar.com.alvelor.repository.AuthRepository
import com.google.firebase.auth.FirebaseUser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val repo: AuthRepository
) : ViewModel() {

    /**
     * The block runs only when the returned LiveData gets an active observer, so the caller must
     * observe it; calling again starts a separate request.
     */
    fun signUp(email: String, password: String, username: String): LiveData<Resource<FirebaseUser>> = liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        emit(Resource.Loading())
        try {
            val result = repo.signUp(email, password, username)
            emit(Resource.Success(result)) // Caso éxito
        } catch (error: Exception) {
            emit(Resource.Failure(error)) // Manejo de error
        }
    }

    fun signIn(email: String, password: String): LiveData<Resource<FirebaseUser>> = liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        emit(Resource.Loading())
        try {
            val result = repo.signIn(email, password)
            emit(Resource.Success(result))
        } catch (error: Exception) {
            emit(Resource.Failure(error))
        }
    }

    private val editUser: MutableStateFlow<Resource<FirebaseUser>> = MutableStateFlow(Resource.Loading())

    fun updateUserProfile(imageBitmap: Bitmap, username: String): LiveData<Resource<Unit>> = liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        emit(Resource.Loading())
        // runCatching captures any Throwable from the repository, not only Exception, so the
        // Failure branch also sees errors that the try blocks above would let through.
        val result = runCatching {
            repo.updateProfile(imageBitmap, username)
        }
        val error = result.exceptionOrNull()

        if (error != null) {
            // Failure takes an Exception, so the Throwable is wrapped; the original stays
            // reachable as its cause.
            emit(Resource.Failure(Exception(error)))
        } else {
            emit(Resource.Success(Unit))
        }
    }

    fun updateUserProfileWithoutBitmap(username: String): LiveData<Resource<Unit>> = liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        emit(Resource.Loading())
        val result = runCatching {
            repo.updateProfileWithoutBitmap(username)
        }
        val error = result.exceptionOrNull()

        if (error != null) {
            emit(Resource.Failure(Exception(error)))
        } else {
            emit(Resource.Success(Unit))
        }
    }
}
