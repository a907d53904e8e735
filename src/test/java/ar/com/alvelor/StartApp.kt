package ar.com.alvelor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import ar.com.alvelor.AppRule.descendants
import ar.com.alvelor.ui.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): launches MainActivity with the stand-ins, prints what each
 * main-screen row holds and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        AppRule.tmdb
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rv_movies)
        AppRule.idleUntil { (rows.adapter as? ConcatAdapter)?.adapters?.size == 6 }
        @Suppress("UNCHECKED_CAST")
        for (row in (rows.adapter as ConcatAdapter).adapters as List<RecyclerView.Adapter<RecyclerView.ViewHolder>>) {
            val holder = row.createViewHolder(rows, 0)
            row.bindViewHolder(holder, 0)
            val view = holder.itemView as ViewGroup
            val title = view.descendants(TextView::class.java).first { it.visibility == android.view.View.VISIBLE && it.text.isNotEmpty() }.text
            val movies = view.descendants(RecyclerView::class.java).first().adapter!!
            println("$title: ${AppRule.titles(movies).joinToString(", ")}")
        }
        AppRule.idleUntil(1000) { false }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/main-screen.png")
    }
}
