/*
 * Drives the movie detail screen through Robolectric. AppRule.detail opens the detail for a movie
 * id, clicks go to its views and menu, and the checks read the shadow activity's next started
 * intent and the latest dialog. Movie 101 has a download URL and a watch link, so share, download
 * and player each start an activity. Movie 301 has neither, so the download link and the player
 * fall back to the information dialog. Each nextStartedActivity call removes one intent, so
 * intents are read in the order the clicks started them.
 */
package ar.com.alvelor

import android.content.Intent
import android.view.View
import android.webkit.WebView
import ar.com.alvelor.ui.videplayer.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DetailActionsTest {
    @Test
    fun shareOpensChooserAndRevealsTheDownloadLinkToTheUrl() {
        val a = AppRule.detail(101)
        val link = a.findViewById<View>(R.id.iv_download_link)
        assertEquals(View.GONE, link.visibility)
        // The download link starts GONE, and one click on the share area must both start the
        // chooser and make the link visible.
        a.findViewById<View>(R.id.linearLayout3).performClick()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real SEND intent in EXTRA_INTENT, so the action is checked on
        // that inner intent.
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertEquals(View.VISIBLE, link.visibility)
        AppRule.idle()
        link.performClick()
        val view = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://example.org/descarga/101", view.dataString)
        a.findViewById<View>(R.id.btn_info).performClick()
        assertTrue("¿COMO DESCARGAR PELICULA O VER ONLINE?" in AppRule.texts(ShadowDialog.getLatestDialog()))
    }

    @Test
    fun playerOpensWebViewActivityWhichLoadsTheMovieLink() {
        val a = AppRule.detail(101)
        shadowOf(a).clickMenuItem(R.id.movie_player)
        AppRule.idle()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertEquals("https://example.org/ver/101", intent.getStringExtra("link"))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("https://example.org/ver/101", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun missingUrlAndMovieLinkOpenTheInformationDialog() {
        val a = AppRule.detail(301)
        val title = a.getString(R.string.information_dialog_title)
        a.findViewById<View>(R.id.linearLayout3).performClick()
        AppRule.idle()
        // Removes the chooser intent left by the share click, so the final assertNull sees only
        // what the player menu item started.
        shadowOf(a).nextStartedActivity
        a.findViewById<View>(R.id.iv_download_link).performClick()
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing && title in AppRule.texts(first))
        first.dismiss()
        shadowOf(a).clickMenuItem(R.id.movie_player)
        AppRule.idle()
        val second = ShadowDialog.getLatestDialog()
        // A second, distinct dialog shows that the player opens a new dialog rather than showing
        // the dismissed one again.
        assertNotSame(first, second)
        assertTrue(second.isShowing && title in AppRule.texts(second))
        assertNull(shadowOf(a).nextStartedActivity)
    }
}
