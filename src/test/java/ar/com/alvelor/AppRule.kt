package ar.com.alvelor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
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
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The titles of the movies that a row's adapter holds, read from the adapter's list. */
    fun titles(adapter: RecyclerView.Adapter<*>): List<String> {
        val field = adapter.javaClass.declaredFields.first { List::class.java.isAssignableFrom(it.type) }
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
}
