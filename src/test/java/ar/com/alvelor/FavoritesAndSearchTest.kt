/*
 * Checks the favourites and search screens end to end from MainActivity. The menu navigates to
 * each screen, AppRule.idleUntil waits for the asynchronous loads, and list contents are read back
 * as titles from the RecyclerView adapters. The favourites test saves a movie from the detail
 * screen between two visits, so the second visit relies on the first being empty and on the save
 * having finished. The search test runs a matching query, then one that matches nothing, then the
 * matching one again on the same SearchView, to show that the adapter is cleared and then
 * restored.
 */
package ar.com.alvelor

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FavoritesAndSearchTest {
    /** Favourites show the empty container, then the movie saved on its detail screen; a tap opens it. */
    @Test
    fun favouritesScreenListsWhatIsSaved() {
        val activity = AppRule.launch()
        AppRule.menu(activity, R.id.favoritos)
        // The list loads asynchronously, so the test waits for the empty container instead of
        // asserting at once.
        assertTrue(AppRule.idleUntil { activity.findViewById<View>(R.id.empty_container).visibility == View.VISIBLE })
        activity.onBackPressedDispatcher.onBackPressed()
        // Row 1, position 0 is the first movie of the second main-screen row, which is the movie
        // expected in favourites later.
        AppRule.tapRow(activity, 1, 0)
        AppRule.pressFavourite(activity)
        // Waiting for the save toast ensures the insert finished before favourites are opened
        // again.
        assertTrue(AppRule.idleUntil { ShadowToast.getTextOfLatestToast() == "Película guardada en favoritos" })
        activity.onBackPressedDispatcher.onBackPressed()
        AppRule.menu(activity, R.id.favoritos)
        val list = activity.findViewById<RecyclerView>(R.id.rv_favorite_movies)
        assertTrue(AppRule.idleUntil { list.adapter != null })
        assertEquals(listOf("Sueño de fuga"), AppRule.titles(list.adapter!!))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_container).visibility)
        AppRule.tap(list, 0)
        assertEquals(listOf("Sueño de fuga", "8.7 (27650 Votos)"), AppRule.texts(activity, R.id.tv_title, R.id.tv_rating))
    }

    /** A query that matches lists TMDB's results; one matching nothing then shows the empty view and no results; a tap opens one. */
    @Test
    fun searchListsTmdbResultsOrTheEmptyView() {
        val activity = AppRule.launch()
        AppRule.menu(activity, R.id.search)
        val search = activity.findViewById<SearchView>(R.id.search_view)
        val empty = activity.findViewById<View>(R.id.empty_movies)
        val grid = activity.findViewById<RecyclerView>(R.id.rv_search_movies)
        search.setQuery("anillos", true)
        assertTrue(AppRule.idleUntil { grid.adapter != null })
        assertEquals(listOf("El señor de los anillos: El retorno del rey", "El señor de los anillos: La comunidad del anillo"),
            AppRule.titles(grid.adapter!!))
        assertEquals(View.GONE, empty.visibility)
        search.setQuery("zzz", true)
        assertTrue(AppRule.idleUntil { empty.visibility == View.VISIBLE })
        // A query with no results removes the adapter rather than leaving the previous results on
        // screen.
        assertNull(grid.adapter)
        search.setQuery("anillos", true)
        assertTrue(AppRule.idleUntil { grid.adapter != null && empty.visibility == View.GONE })
        // Position 1 is the second result, so the detail shows that movie's title and rating.
        AppRule.tap(grid, 1)
        assertEquals(listOf("El señor de los anillos: La comunidad del anillo", "8.4 (26100 Votos)"),
            AppRule.texts(activity, R.id.tv_title, R.id.tv_rating))
    }
}
