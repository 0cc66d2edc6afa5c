/*
 * Reads one tool's inspection pixel count tolerance through ERVS_JNI and returns it as a lower and
 * upper pair, or the ErvsException that the Either holds when successOnZero rejects the status.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import kotlin.Pair
import org.funktionale.either.Either
import org.funktionale.either.map

data class HistogramPixelCountRange(private val toolId: Int) {

    fun run(): Either<ErvsException, Pair<Int, Int>> {
        // Both bounds start at 0, and the pair is read only after the status passes successOnZero.
        val lower = intArrayOf(0)
        val upper = intArrayOf(0)

        // the native call writes its results into the single-element arrays
        return Ervs.successOnZero(Ervs.response {
            Ervs.go(ERVS_JNI::ERVS_Histogram_Get_Inspection_Pixel_Count_Tolerance, toolId, lower, upper).toInt()
        })
            .map { lower.first() to upper.first() }
    }
}
