/*
 * Returns a tool's histogram pixel count, which the native call writes into a one-element array,
 * once successOnZero accepts the response.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.andThen
import org.funktionale.either.Either

suspend fun getHistogramPixelCount(toolId: Int): Either<ErvsException, Int> = Ervs.c {

    val pixelCount = intArrayOf(0)
    val histogramGetPixelCount = ERVS_JNI::ERVS_Histogram_Get_Pixel_Count

    Ervs.successOnZero(Ervs.response { Ervs.go(histogramGetPixelCount, toolId, pixelCount) }).andThen {
        Either.right(pixelCount[0])
    }
}
