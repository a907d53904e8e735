/*
 * Checks single rules of the app's classes directly, without driving whole screens: MirrorView
 * drawing, the order and ids of Firestore lists, favourite lookup in Room, theme mapping and a
 * navigation argument check. Each test builds only what it needs and checks one result. That can
 * be a view tree drawn into a bitmap, a remote data source, an in-memory database or a settings
 * activity.
 */
package ar.com.alvelor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.preference.PreferenceManager
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.room.Room
import ar.com.alvelor.core.Resource
import ar.com.alvelor.data.local.AppDatabase
import ar.com.alvelor.data.local.LocalMovieDataSource
import ar.com.alvelor.data.model.MovieFavorite
import ar.com.alvelor.data.remote.RemoteMovieDataSource
import ar.com.alvelor.repository.WebService
import ar.com.alvelor.ui.auth.EditProfileFragmentArgs
import ar.com.alvelor.ui.settings.SettingsActivity
import ar.com.alvelor.ui.settings.ThemeSetup
import ar.com.alvelor.utils.MirrorView
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * Looked up on each access, so it is the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun mirrorViewDrawsItsMirroredViewAndNothingWithout() {
        // Draws a MirrorView that mirrors the given view into a 10×10 bitmap and returns the
        // centre pixel at (5, 5).
        fun centre(mirroredView: View?): Int {
            val parent = FrameLayout(app)
            parent.addView(MirrorView(app).also { it.mirroredView = mirroredView })
            // EXACTLY 10 fixes the parent's size, so measure and layout give the MirrorView the
            // full 10×10 area.
            val spec = MeasureSpec.makeMeasureSpec(10, MeasureSpec.EXACTLY)
            parent.measure(spec, spec)
            parent.layout(0, 0, 10, 10)
            val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
            parent.draw(Canvas(bitmap))
            return bitmap.getPixel(5, 5)
        }
        // The mirrored view is never attached to a parent, so it is laid out at 10×10 by hand; its
        // red background must appear at the centre.
        assertEquals(Color.RED, centre(View(app).apply { setBackgroundColor(Color.RED); layout(0, 0, 10, 10) }))
        // With no mirrored view nothing is drawn, and the pixel keeps the new bitmap's transparent
        // value.
        assertEquals(Color.TRANSPARENT, centre(null))
    }

    @Test
    fun firestoreRowsAreOrderedByIdWithTheDocumentIdAsMovieId() = runBlocking {
        // RemoteMovieDataSource needs a WebService to be built; this one uses a fixed localhost
        // base URL.
        val web = Retrofit.Builder().baseUrl("http://localhost/").build().create(WebService::class.java)
        val source = RemoteMovieDataSource(web, FirebaseFirestore.getInstance())
        // Each entry pairs the document id, used as movieId, with the title, in the expected
        // order.
        assertEquals(listOf("aP7tW2 Casablanca", "mC2vN5 El padrino", "hX3kQ9 Lo que el viento se llevó", "Zr4mB8 Ciudadano Kane"),
            (source.getClassicMovies() as Resource.Success).data.map { "${it.movieId} ${it.title}" })
        // In the terror list, movieId is the document id and id is a separate number, for example
        // b4Rk7 with 201.
        assertEquals(listOf("b4Rk7 201", "x8Ps3 202", "t9Lq1 203"),
            (source.getTerrorMovies() as Resource.Success).data.map { "${it.movieId} ${it.id}" })
    }

    @Test
    fun isMovieFavoriteDecidesByIdAlone() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val local = LocalMovieDataSource(db.movieDao())
        // Every field except id and title is fixed, so only those two differ between the movies
        // built here.
        fun movie(id: Int, title: String) = MovieFavorite(id, false, "b", title, "en", 1f, "p", title, false, 1f, 1, "o", "2000")
        local.saveFavorite(movie(7, "Uno"))
        // Id 7 with another title counts as a favourite, while id 8 with the saved title does not,
        // so only the id decides.
        assertTrue(local.isMovieFavorite(movie(7, "Otro")))
        assertFalse(local.isMovieFavorite(movie(8, "Uno")))
        db.close()
    }

    @Test
    fun settingFragmentWritesDarkAndThemeSetupMapsEachMode() {
        val s = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Opening settings with nothing stored writes DARK to the default preferences.
        assertEquals("DARK", PreferenceManager.getDefaultSharedPreferences(s).getString(s.getString(R.string.settings_theme_key), null))
        mapOf(ThemeSetup.Mode.LIGHT to AppCompatDelegate.MODE_NIGHT_NO,
            ThemeSetup.Mode.DEFAULT to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
            ThemeSetup.Mode.DARK to AppCompatDelegate.MODE_NIGHT_YES).forEach { (mode, night) ->
            ThemeSetup.applyTheme(mode)
            assertEquals(mode.name, night, AppCompatDelegate.getDefaultNightMode())
        }
    }

    @Test
    fun editProfileArgsWithoutARequiredArgumentThrow() {
        // A bundle holding only username lacks another required argument, so fromBundle throws.
        assertThrows(IllegalArgumentException::class.java) { EditProfileFragmentArgs.fromBundle(bundleOf("username" to "ana")) }
    }
}
