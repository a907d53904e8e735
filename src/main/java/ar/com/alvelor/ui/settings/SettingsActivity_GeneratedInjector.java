/*
 * Declares one method through which an implementing component injects a SettingsActivity.
 */
package ar.com.alvelor.ui.settings;

public interface SettingsActivity_GeneratedInjector {
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
