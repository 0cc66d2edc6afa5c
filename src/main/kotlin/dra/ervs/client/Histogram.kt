/*
 * Draws a tool's histogram as a 256x256 bar image in the given color. The native call fills the
 * float arrays, but only the reference curve is drawn, with one column per bin. Any result code
 * other than 0 or 256000 gives an invalid-value error.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.andThen
import javafx.scene.image.PixelFormat
import javafx.scene.image.WritableImage
import javafx.scene.paint.Color
import org.funktionale.either.Either

suspend fun getHistogram(color: Color, toolId: Int): Either<ErvsException, WritableImage> = Ervs.c {

    // Each fraction is scaled to 0..255 and shifted into its byte, so opaque pure red packs to
    // 0xFFFF0000.
    val alpha = (0xFF.toInt() * color.opacity).toInt() shl 24 and 0xFF000000.toInt()
    val r = (0xFF.toInt() * color.red).toInt() shl 16 and 0xFF0000
    val g = (0xFF.toInt() * color.green).toInt() shl 8 and 0xFF00
    val b = (0xFF.toInt() * color.blue).toInt() and 0xFF
    val argb = alpha or r or g or b

    val graphRef = FloatArray(256)
    val graphB = FloatArray(256)
    val graphG = FloatArray(256)
    val graphR = FloatArray(256)
    val size = FloatArray(256)

    Ervs.response { Ervs.go(ERVS_JNI::ERVS_Histogram_Get_Graph, toolId, graphRef, graphB, graphG, graphR, size) }.andThen { result ->

        when (result) {

            0, 256000 -> { // success

                // each column is filled from the bottom up to the height of its reference value
                val buffer = IntArray(65536)
                for (x in 0..255) {
                    // A reference value of 0.5 gives y = 255 - 128 = 127, so rows 127 to 255 take
                    // the color and the rows above stay transparent.
                    val y = 255 - (graphRef[x] * 256).toInt()
                    for (z in 255 downTo 0) {
                        buffer[x + 256 * z] = if (z < y) 0x0 else argb
                    }
                }

                Either.right(WritableImage(256, 256).apply {
                    pixelWriter.setPixels(0, 0, 256, 256, PixelFormat.getIntArgbInstance(), buffer, 0, 256)
                })
            }

            else -> Either.left(ErvsInvalidValueException())
        }
    }
}
