package ar.com.alvelor.application

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * One shared channel of toast messages: view models send, MainActivity shows each one.
 */
class ToastHelper {
    private val _toastMessages = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val toastMessages: SharedFlow<String> = _toastMessages

    fun sendToast(message: String) {
        _toastMessages.tryEmit(message)
    }
}
