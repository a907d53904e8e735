package ar.com.alvelor

import android.app.Dialog
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import ar.com.alvelor.AppRule.descendants
import ar.com.alvelor.core.Resource
import ar.com.alvelor.ui.MainActivity
import ar.com.alvelor.ui.movie.MovieFragmentDirections
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Helpers of these tests: launching the app, opening a detail screen, reading dialogs and LiveData. */
object Kit {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun main(): MainActivity {
        AppRule.tmdb
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun nav(a: MainActivity) =
        (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Opens the detail screen of movie [id] the way the app navigates to it. */
    fun detail(id: Int): MainActivity = main().also { a ->
        nav(a).navigate(MovieFragmentDirections.actionMovieFragmentToMovieDetailFragment(
            "p", "b", 7f, 10, "o", "t", "en", "2000", id, false, "t", 1f, false))
        idle()
    }

    fun texts(d: Dialog): List<String> =
        (d.window!!.decorView as ViewGroup).descendants(TextView::class.java).map { it.text.toString() }

    /** What this LiveData emits until it leaves Loading. */
    fun <T> LiveData<Resource<T>>.emissions(): List<Resource<T>> {
        val out = mutableListOf<Resource<T>>()
        observeForever { out += it }
        AppRule.idleUntil { out.lastOrNull().let { it != null && it !is Resource.Loading } }
        return out
    }
}
