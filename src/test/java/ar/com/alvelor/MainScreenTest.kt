/*
 * Tests the main screen's movie rows, which combine TMDB and Firestore lists, and how the screen
 * reacts when either source fails. The first test hooks fragment lifecycle callbacks to capture
 * the view state when MovieFragment starts. It then checks the row text, how each list's adapter
 * is built and which views are visible, once after launch and once after a stop and restart. The
 * failure tests change shared input, either the TMDB base URL system property or a Firestore
 * document, inside try/finally so that later tests see the original values.
 */
package ar.com.alvelor

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import ar.com.alvelor.ui.MainActivity
import ar.com.alvelor.ui.movie.MovieFragment
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun visibility(activity: MainActivity, vararg ids: Int) = ids.map { activity.findViewById<View>(it).visibility }

    /** A progress bar while loading, then the six rows once each, in order and each in its own list, also after a restart. */
    @Test
    fun rowsShowEachListOnceInOrderAfterAllHaveLoaded() {
        // The bare read evaluates AppRule.tmdb before the activity is created; its value is not
        // used here.
        AppRule.tmdb
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        var whileLoading: List<Any?> = listOf()
        // Registered after create but before start, so the first MovieFragment start records its
        // state before any list arrives; the isEmpty check keeps later starts from overwriting it,
        // and true also covers nested fragments.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                if (f is MovieFragment && whileLoading.isEmpty()) whileLoading = listOf(
                    f.requireView().findViewById<View>(R.id.progress_bar).visibility,
                    f.requireView().findViewById<RecyclerView>(R.id.rv_movies).adapter)
            }
        }, true)
        val activity = controller.start().resume().visible().get()
        // A visible progress bar and a null adapter at the first start show that nothing is listed
        // before loading ends.
        assertEquals(listOf(View.VISIBLE, null), whileLoading)
        val expected = listOf(
            "Clásicos: Casablanca, El padrino, Lo que el viento se llevó, Ciudadano Kane",
            "Mejor puntuadas: Sueño de fuga, La lista de Schindler, 12 hombres en pugna, El señor de los anillos: El retorno del rey",
            "Populares: El señor de los anillos: La comunidad del anillo, Interstellar, El origen, Matrix, Batman: El caballero de la noche",
            "Terror: El exorcista, El resplandor, La noche de los muertos vivientes",
            "Lanzamientos: Dune: Parte dos, Intensa-Mente 2, Furiosa: De la saga Mad Max, Deadpool & Wolverine",
            "Infantiles: Toy Story, El rey león, Buscando a Nemo, Coco")
        // Pass 0 checks the first load; pass 1 restarts the activity to show that the rows are
        // neither duplicated nor reordered.
        for (restart in 0..1) {
            if (restart == 1) controller.pause().stop().start().resume()
            assertTrue(AppRule.idleUntil { AppRule.rowPositions(activity).size == 6 })
            // The condition is never true, so this waits out the full 500 timeout and lets late
            // emissions arrive before the rows are compared.
            AppRule.idleUntil(500) { false }
            assertEquals(expected, AppRule.rows(activity))
            // Every list's ConcatAdapter holds one adapter except the second, which holds two.
            assertEquals(listOf(1, 2, 1, 1, 1), AppRule.lists(activity).map { (it.adapter as ConcatAdapter).adapters.size })
            assertEquals(listOf(View.GONE) + List(5) { View.VISIBLE }, visibility(activity, R.id.progress_bar,
                R.id.rv_classic_movies_fb, R.id.rv_movies, R.id.rv_terror_movies_fb, R.id.rv_release_movies_fb, R.id.rv_kids_movies_fb))
        }
    }

    /** A TMDB call answered with an error: the main screen's empty container, and in search the progress ends. */
    @Test
    fun failedTmdbCallShowsTheEmptyContainerAndEndsTheSearchProgress() {
        val url = AppRule.tmdb.baseUrl()
        // Moving the base URL under a missing path makes each TMDB call get an error from the same
        // server.
        System.setProperty("tmdb.base.url", url + "missing/")
        try {
            val activity = AppRule.startMain()
            assertTrue(AppRule.idleUntil { activity.findViewById<View>(R.id.empty_container_movies).visibility == View.VISIBLE })
            assertNull(activity.findViewById<RecyclerView>(R.id.rv_movies).adapter)
            AppRule.menu(activity, R.id.search)
            activity.findViewById<SearchView>(R.id.search_view).setQuery("anillos", true)
            // search_here and the progress bar must both end GONE, and the empty view stays hidden
            // because an error is not an empty result.
            assertTrue(AppRule.idleUntil { visibility(activity, R.id.search_here, R.id.progress_bar) == listOf(View.GONE, View.GONE) })
            assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_movies).visibility)
            assertNull(activity.findViewById<RecyclerView>(R.id.rv_search_movies).adapter)
        } finally {
            // Restored in finally so that a failed assertion cannot leave later tests with the
            // broken URL.
            System.setProperty("tmdb.base.url", url)
        }
    }

    /** A classic list that cannot be read (a malformed Firestore document): the empty container, no rows. */
    @Test
    fun classicListFailureShowsTheEmptyContainer() {
        // The stored data is read first so that finally can write it back.
        val doc = FirebaseFirestore.getInstance().collection("peliclasica").document("aP7tW2")
        val stored = doc.get().result.data!!
        // A string in likes makes this document unreadable as a classic movie.
        doc.set(stored + ("likes" to "muchos"))
        try {
            val activity = AppRule.startMain()
            assertTrue(AppRule.idleUntil { activity.findViewById<View>(R.id.empty_container_movies).visibility == View.VISIBLE })
            assertEquals(listOf(View.GONE, View.GONE), visibility(activity, R.id.progress_bar, R.id.rv_movies))
        } finally {
            doc.set(stored)
        }
    }
}
