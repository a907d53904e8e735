/*
 * Exercises the toolbar's about and settings entries: the about screen, the remote-config switch
 * that hides it, and the theme preference. Each test clicks a menu item on the shadow activity,
 * lets pending work run, then checks the screen, toast or intent that results. The remote-config
 * test points a system property at a temporary JSON file and restores the old value afterwards.
 * The settings test drives the ListPreference dialog as a user would, clicking the first
 * preference row and then the light entry.
 */
package ar.com.alvelor

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import ar.com.alvelor.ui.settings.SettingsActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {
    @Test
    fun aboutOnOpensTheAboutScreenWhoseButtonsStartTheirIntents() {
        val a = AppRule.launch()
        shadowOf(a).clickMenuItem(R.id.about)
        AppRule.idle()
        assertEquals("Que mirAR? Ver. 1.7.13", a.findViewById<TextView>(R.id.tv_acerca).text.toString())
        val expected = mapOf(
            R.id.btn_qualify to "VIEW https://play.google.com/store/apps/details?id=ar.com.alvelor",
            R.id.btn_flaticon to "VIEW https://www.flaticon.com",
            R.id.btn_email to "SEND message/rfc822",
            R.id.button_share to "SEND text/plain",
            R.id.button_api to "VIEW https://www.themoviedb.org/",
            R.id.btn_facebook to "VIEW https://www.facebook.com/samplefilmsapp")
        // Each button is clicked and its intent taken at once, so every started intent is matched
        // to its own button.
        for ((id, want) in expected) {
            a.findViewById<View>(id).performClick()
            var i = shadowOf(a).nextStartedActivity
            // Buttons that wrap their intent in a chooser are unwrapped, so the inner action and
            // data are compared.
            if (i.action == Intent.ACTION_CHOOSER) i = i.getParcelableExtra(Intent.EXTRA_INTENT)!!
            // Builds the short action name plus the data URI, or the MIME type when there is no
            // data; for example an ACTION_SEND intent with type text/plain gives "SEND
            // text/plain".
            assertEquals(want, i.action!!.substringAfterLast('.') + " " + (i.dataString ?: i.type))
        }
    }

    @Test
    fun aboutOffShowsTheNotAvailableToast() {
        // The previous value is kept so that finally can restore it, or clear the property if it
        // was unset.
        val old = System.getProperty("remoteconfig.values")
        // The temporary file turns about_me_enabled off for this launch only.
        val off = File.createTempFile("remote_config", ".json").apply { writeText("""{"about_me_enabled": false}""") }
        System.setProperty("remoteconfig.values", off.path)
        try {
            val a = AppRule.launch()
            shadowOf(a).clickMenuItem(R.id.about)
            AppRule.idle()
            assertEquals("Sección NO Disponible!", ShadowToast.getTextOfLatestToast())
            // With the section off, navigation must stay on the movie fragment.
            assertEquals(R.id.movieFragment, AppRule.nav(a).currentDestination!!.id)
        } finally {
            if (old == null) System.clearProperty("remoteconfig.values") else System.setProperty("remoteconfig.values", old)
            off.delete()
        }
    }

    @Test
    fun settingsChoosingLightAppliesItAndKeepsIt() {
        val a = AppRule.startMain()
        shadowOf(a).clickMenuItem(R.id.settings)
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        val s = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        val key = s.getString(R.string.settings_theme_key)
        val f = s.supportFragmentManager.findFragmentById(R.id.settings_fragment) as PreferenceFragmentCompat
        AppRule.idle()
        // Position 0 is taken to be the theme row; clicking it opens the choice dialog.
        f.listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppRule.idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The light entry's index is looked up in the entries rather than fixed, so it does not
        // depend on entry order.
        val light = f.findPreference<ListPreference>(key)!!.entries.indexOf(s.getString(R.string.theme_light))
        list.performItemClick(null, light, light.toLong())
        AppRule.idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // The stored value is LIGHT, the entry value, not the displayed entry text.
        assertEquals("LIGHT", PreferenceManager.getDefaultSharedPreferences(s).getString(key, null))
    }
}
