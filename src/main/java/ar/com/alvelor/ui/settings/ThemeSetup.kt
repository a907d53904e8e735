/*
 * Maps a stored theme choice onto AppCompat's process-wide night mode. The Context overload reads
 * the theme key from the default shared preferences, falling back to DARK, and hands the parsed
 * Mode to the Mode overload, which picks the matching night-mode constant.
 */
package ar.com.alvelor.ui.settings

import android.content.Context
import android.os.Build
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatDelegate
import ar.com.alvelor.R

class ThemeSetup {
    enum class Mode {
        DEFAULT, DARK, LIGHT
    }

    companion object {
        fun applyTheme(context: Context) {
            val preference = PreferenceManager.getDefaultSharedPreferences(context)
            val mode = preference.getString(context.getString(R.string.settings_theme_key), Mode.DARK.name)
            if (mode != null) {
                applyTheme(Mode.valueOf(mode))
            }
        }

        fun applyTheme(mode: Mode) {

            when(mode) {
                Mode.DARK -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
                Mode.LIGHT -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
                Mode.DEFAULT -> {
                    when {
                        // Below API level Q, DEFAULT turns night mode on when battery saver is
                        // active; from Q on it follows the system dark-theme setting.
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
                        }
                        else -> {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                        }
                    }
                }
            }
        }
    }

}
