package ar.com.alvelor.application

import android.app.Application
import android.content.Context
import ar.com.alvelor.ui.settings.ThemeSetup
import dagger.hilt.android.HiltAndroidApp

/**
 * Builds the app's one component at start and applies the stored theme.
 */
@HiltAndroidApp
class MovieApp : Application() {
    lateinit var component: AppComponent

    override fun onCreate() {
        super.onCreate()
        component = AppComponent(this)
        ThemeSetup.applyTheme(this)
    }
}

val Context.appComponent: AppComponent
    get() = (applicationContext as MovieApp).component
