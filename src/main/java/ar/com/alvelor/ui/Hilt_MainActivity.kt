package ar.com.alvelor.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import ar.com.alvelor.application.appComponent

/**
 * What Hilt would generate for [MainActivity]: injects it and hands it the app's ViewModel factory.
 */
abstract class Hilt_MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.injectMainActivity(this as MainActivity)
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = appComponent
}
