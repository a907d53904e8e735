/*
 * A view that draws another view's content onto its own canvas; drawing stays off until a view to
 * mirror is assigned.
 */
package ar.com.alvelor.utils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

class MirrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                   defStyle: Int = 0)
    : View(context, attrs, defStyle) {
    var mirroredView: View? = null
    set(value) {
        field = value
        // Clearing the mirrored view turns drawing back off.
        setWillNotDraw(value== null)
    }

    init {
        setWillNotDraw(true)

    }

    // Renders the mirrored view's content onto this view's canvas
    override fun onDraw(canvas: Canvas?) {
        mirroredView?.draw(canvas)
    }
}
