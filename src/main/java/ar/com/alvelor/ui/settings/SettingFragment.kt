/*
 * Builds the settings screen from an XML resource, gives the theme list DARK when it holds no
 * value yet, and applies each newly chosen theme at once through ThemeSetup.
 */
package ar.com.alvelor.ui.settings

import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import ar.com.alvelor.R

class SettingFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.app_settings, rootKey)
        val mode: ListPreference? = preferenceManager.findPreference(getString(R.string.settings_theme_key))
        // A stored choice is kept; only an unset list gets the default.
        if (mode?.value == null)
            mode?.value = ThemeSetup.Mode.DARK.name

        mode!!.setOnPreferenceChangeListener(::onThemeChanged)
    }

    private fun onThemeChanged(preference: Preference, newValue: Any?): Boolean {
        ThemeSetup.applyTheme(ThemeSetup.Mode.valueOf(newValue as String))
        return true
    }
}
