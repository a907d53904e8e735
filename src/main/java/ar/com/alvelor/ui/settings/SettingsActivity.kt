/*
 * Makes activity_settings, inflated through ActivitySettingsBinding, the content view in onCreate.
 */
package ar.com.alvelor.ui.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ar.com.alvelor.databinding.ActivitySettingsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows SettingFragment, which activity_settings holds.
 */
@AndroidEntryPoint
class SettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate comes first, since the activity must finish its own creation before
        // setContentView.
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
