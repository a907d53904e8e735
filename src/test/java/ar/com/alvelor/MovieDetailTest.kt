/*
 * Checks the movie detail screen reached from the main-screen rows, and its favourite toggle. The
 * first test opens the first movie of each of the six rows in turn and goes back after every one
 * except the last, so the description and language checks at the end read the last movie opened.
 * The second test presses the favourite button twice. After each press it compares the toast, the
 * icon's drawable resource and the titles stored in the movie_database Room database.
 */
package ar.com.alvelor

import android.widget.ImageView
import androidx.room.Room
import ar.com.alvelor.data.local.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MovieDetailTest {
    /** A tap on the first movie of each row opens its detail screen. */
    @Test
    fun tappingAMovieInEachRowOpensItsDetail() {
        val activity = AppRule.launch()
        val details = listOf( // first movie of each row: title, rating (votes), release date
            "Casablanca, 0.0 (25 Votos), Lanzamiento: 1942-11-26",
            "Sueño de fuga, 8.7 (27650 Votos), Lanzamiento: 1994-09-23",
            "El señor de los anillos: La comunidad del anillo, 8.4 (26100 Votos), Lanzamiento: 2001-12-18",
            "El exorcista, 3.7 (1983 Votos), Lanzamiento: 1973-12-26",
            "Dune: Parte dos, 3.7 (1983 Votos), Lanzamiento: 2024-02-29",
            "Toy Story, 3.7 (1983 Votos), Lanzamiento: 1995-11-22")
        // row runs from 0 to 5, one pass for each main-screen row.
        for ((row, expected) in details.withIndex()) {
            AppRule.tapRow(activity, row, 0)
            assertEquals(expected, AppRule.texts(activity, R.id.tv_title, R.id.tv_rating, R.id.tv_released).joinToString())
            // Row 5's detail stays open for the description and language checks below.
            if (row < 5) activity.onBackPressedDispatcher.onBackPressed()
        }
        assertEquals(listOf("Los juguetes de Andy cobran vida cuando nadie los ve, y un astronauta nuevo pone celoso a Woody.",
            "Idioma Original: [en]"), AppRule.texts(activity, R.id.tv_description, R.id.tv_language))
    }

    /** The favourite button saves the movie in Room, then deletes it; a toast says which, the icon follows. */
    @Test
    fun favouriteButtonSavesThenDeletesTheMovie() {
        val activity = AppRule.launch()
        AppRule.tapRow(activity, 1, 0)
        val icon = activity.findViewById<ImageView>(R.id.btn_save_or_delete_movie)
        // A separate Room instance on the movie_database file reads back what the favourite button
        // wrote.
        val db = Room.databaseBuilder(activity, AppDatabase::class.java, "movie_database").build()
        // Each triple gives the toast, icon resource and saved titles expected after one press:
        // the first press saves, the second deletes.
        for ((toast, drawable, saved) in listOf(
            Triple("Película guardada en favoritos", R.drawable.ic_baseline_bookmark_added_24, listOf("Sueño de fuga")),
            Triple("Película eliminada de favoritos", R.drawable.ic_baseline_bookmark_border_24, listOf()))) {
            AppRule.pressFavourite(activity)
            // Waiting for the toast ensures the database write finished before the icon and rows
            // are checked.
            assertTrue(AppRule.idleUntil { ShadowToast.getTextOfLatestToast() == toast })
            assertEquals(drawable, shadowOf(icon.drawable).createdFromResId)
            assertEquals(saved, runBlocking { db.movieDao().getAllFavoritesMovies().map { it.title } })
        }
        db.close()
    }
}
