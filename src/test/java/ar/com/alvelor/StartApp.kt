/*
 * Launches the main screen at a fixed phone size, prints each row's contents, waits, then draws
 * the whole window into a PNG under target.
 */
package ar.com.alvelor

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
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
        val activity = AppRule.launch()
        AppRule.rows(activity).forEach(::println)
        // The condition is never true, so this waits out the full 1000 timeout and lets late loads
        // settle before the screenshot.
        AppRule.idleUntil(1000) { false }
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, which the w360dp-h640dp-xxhdpi
        // qualifier fixes.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value 100 has no effect; the target directory must
        // already exist, or opening the stream throws.
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/main-screen.png")
    }
}
