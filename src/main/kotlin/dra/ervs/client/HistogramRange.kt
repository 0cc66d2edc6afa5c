/*
 * Reads the gray histogram range of one tool through ERVS_JNI and returns its minimum and maximum
 * as a pair, or an ErvsException when successOnZero rejects the status.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.ervs.model.ErvsType
import kotlin.Pair
import org.funktionale.either.Either
import org.funktionale.either.map

data class HistogramRange(private val toolId: Int) {

    fun run(): Either<ErvsException, Pair<Int, Int>> {
        // The histogram type is fixed to GRAY, and the native call receives its value.
        val type = ErvsType.HistogramType.GRAY
        val min = intArrayOf(0)
        val max = intArrayOf(0)

        // the native call writes its results into the single-element arrays
        return Ervs.successOnZero(Ervs.response {
            Ervs.go(ERVS_JNI::ERVS_Histogram_Get_Range, toolId, type.value, min, max).toInt()
        })
            .map { min.first() to max.first() }
    }
}
