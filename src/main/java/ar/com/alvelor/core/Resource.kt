package ar.com.alvelor.core

/**
 * State of a request: still loading, done with its data, or failed with the exception.
 */
sealed class Resource<out T> {
    class Loading<out T> : Resource<T>()
    data class Success<out T>(val data: T) : Resource<T>()
    data class Failure(val exception: Exception) : Resource<Nothing>()
}
