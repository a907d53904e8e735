package ar.com.alvelor

import android.app.Activity
import android.app.Dialog
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import ar.com.alvelor.core.Resource
import ar.com.alvelor.ui.movie.MovieFragmentDirections
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import ar.com.alvelor.ui.MainActivity
import org.robolectric.Robolectric
import java.io.File
import org.robolectric.Shadows.shadowOf
import standin.TmdbServer

/**
 * Test helpers: the TMDB stand-in, started once and set as the app's TMDB base URL, and waiting
 * for the main looper while background work finishes.
 */
object AppRule {
    val tmdb: TmdbServer by lazy {
        TmdbServer.start(File(System.getProperty("tmdb.data"))).also {
            System.setProperty("tmdb.base.url", it.baseUrl())
        }
    }

    /** Runs the main looper until [done] holds, for at most [timeoutMs]. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The titles of the movies that a row's adapter holds, read from the adapter's list. */
    fun titles(adapter: RecyclerView.Adapter<*>): List<String> {
        val field = generateSequence<Class<*>>(adapter.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .first { List::class.java.isAssignableFrom(it.type) }
        field.isAccessible = true
        return (field.get(adapter) as List<*>).map { movie ->
            movie!!.javaClass.getDeclaredField("title").also { it.isAccessible = true }.get(movie) as String
        }
    }

    fun <T : View> ViewGroup.descendants(type: Class<T>): List<T> =
        (0 until childCount).map { getChildAt(it) }.flatMap {
            (if (type.isInstance(it)) listOf(type.cast(it)!!) else listOf()) +
                (if (it is ViewGroup) it.descendants(type) else listOf())
        }

    /** MainActivity started against the TMDB stand-in, once the main screen's six rows are in. */
    fun launch(): MainActivity = startMain().also { activity ->
        check(idleUntil { rowPositions(activity).size == 6 })
    }

    /** The main screen's lists, top to bottom: classics, top rated and popular, terror, releases, kids. */
    fun lists(activity: Activity) = listOf(R.id.rv_classic_movies_fb, R.id.rv_movies, R.id.rv_terror_movies_fb,
        R.id.rv_release_movies_fb, R.id.rv_kids_movies_fb).map { activity.findViewById<RecyclerView>(it) }

    /** Each row of the main screen as its list and its position there. */
    fun rowPositions(activity: Activity) = lists(activity).flatMap { list ->
        ((list.adapter as? ConcatAdapter)?.adapters ?: listOf()).indices.map { list to it }
    }

    /** Taps the item at [position] of [list] once it is laid out. */
    fun tap(list: RecyclerView, position: Int) {
        check(idleUntil { list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleUntil(300) { false }
    }

    /** Taps movie [item] of main-screen row [row] (0 classic, 1 top rated, ... 5 kids). */
    fun tapRow(activity: Activity, row: Int, item: Int) {
        check(idleUntil { rowPositions(activity).size == 6 })
        val (rows, position) = rowPositions(activity)[row]
        check(idleUntil { rows.findViewHolderForAdapterPosition(position) != null })
        tap((rows.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup).descendants(RecyclerView::class.java)[0], item)
    }

    fun texts(activity: Activity, vararg ids: Int) = ids.map { activity.findViewById<TextView>(it).text.toString() }

    /** Presses the detail screen's favourite button once its icon shows whether the movie is kept (until then a press is ignored). */
    fun pressFavourite(activity: FragmentActivity) {
        check(idleUntil { activity.findViewById<ImageView>(R.id.btn_save_or_delete_movie).drawable != null })
        activity.findViewById<View>(R.id.linearLayout).performClick()
    }

    /** Clicks a menu item, as from the action bar, and lets the navigation happen. */
    fun menu(activity: Activity, id: Int) {
        shadowOf(activity).clickMenuItem(id)
        idleUntil(300) { false }
    }

    /** Each row as the user reads it: its title and its movies' titles. */
    fun rows(activity: Activity): List<String> {
        return rowPositions(activity).map { (list, position) ->
            @Suppress("UNCHECKED_CAST")
            val row = (list.adapter as ConcatAdapter).adapters[position] as RecyclerView.Adapter<RecyclerView.ViewHolder>
            val view = row.createViewHolder(list, 0).also { row.bindViewHolder(it, 0) }.itemView as ViewGroup
            view.descendants(TextView::class.java).first { it.visibility == View.VISIBLE }.text.toString() + ": " +
                AppRule.titles(view.descendants(RecyclerView::class.java)[0].adapter!!).joinToString()
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** MainActivity started against the TMDB stand-in. */
    fun startMain(): MainActivity {
        tmdb
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun nav(a: MainActivity) =
        (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Opens the detail screen of movie [id] the way the app navigates to it. */
    fun detail(id: Int): MainActivity = startMain().also { a ->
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
        idleUntil { out.lastOrNull().let { it != null && it !is Resource.Loading } }
        return out
    }
}
