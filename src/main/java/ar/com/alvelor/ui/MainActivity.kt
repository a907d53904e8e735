/*
 * Inflates activity_main as its content and turns ToastHelper's messages into short Toasts,
 * collected from lifecycleScope.
 */
package ar.com.alvelor.ui

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ar.com.alvelor.application.ToastHelper
import ar.com.alvelor.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hosts the navigation graph, whose start is the main screen, and shows ToastHelper's messages.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var toastHelper: ToastHelper
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs the injection in Hilt_MainActivity, so toastHelper is set before the
        // collector below reads it.
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            // Collection restarts each time the activity reaches STARTED and is cancelled when it
            // drops below, so no Toast is made while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                toastHelper.toastMessages.collect {
                    Toast.makeText(this@MainActivity, it, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
