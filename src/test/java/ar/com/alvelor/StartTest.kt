/*
 * Launches MainActivity and checks the state it starts in: no progress bar, the movie fragment as
 * navigation destination, the four toolbar menu titles in order, and night mode both as the
 * AppCompat default and in the activity's resource configuration.
 */
package ar.com.alvelor

import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The main screen with its menu, in the stored theme (DARK when nothing is stored). */
    @Test
    fun mainActivityShowsTheMainScreenWithItsMenuInTheStoredTheme() {
        val activity = AppRule.launch()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress_bar).visibility)
        assertEquals(R.id.movieFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        // The menu is read from AppCompat's action bar Toolbar, found by the library's action_bar
        // id.
        val menu = activity.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu
        assertEquals(listOf("Acerca de", "Favoritos", "Buscar", "Ajustes"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so this checks that
        // the resources themselves switched, not just the default setting.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }
}
