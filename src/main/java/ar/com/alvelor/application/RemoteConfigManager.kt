package ar.com.alvelor.application

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Remote Config flags of the app. The about screen stays off until the server turns it on.
 */
object RemoteConfigManager {
    private const val ABOUT_ME_ENABLED = "about_me_enabled"

    fun init() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(ABOUT_ME_ENABLED to false))
    }

    fun isAboutMeEnabled(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(ABOUT_ME_ENABLED)
}
