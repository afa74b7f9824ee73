package unnamed

import android.graphics.Bitmap
import com.torrerix.education.view.ImageState

/** One note falling through a NoteFallingView. */
class FallingNote(
    val x: Float,
    var y: Float,
    val width: Float,
    val height: Float,
    var state: ImageState,
    val speed: Float,
    val tag: Int,
    val unlitBitmap: Bitmap,
    val litBitmap: Bitmap
)
