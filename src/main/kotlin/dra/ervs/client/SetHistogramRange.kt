/*
 * Selects the gray element on a histogram tool, then sets its gray range.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import dra.common.cast
import dra.ervs.model.ErvsType

import org.funktionale.either.Either

internal suspend fun setHistogramRange(toolId: Int, min: Int, max: Int): Either<ErvsException, Boolean> {
    val histogramUseGray = 1
    val type = ErvsType.HistogramType.GRAY

    // The range is set only after this element selection returns Right; a Left becomes the result.
    return when (val useElement = Ervs.response {
        Ervs.go(ERVS_JNI::ERVS_Histogram_Set_Use_Element, toolId, histogramUseGray)
    }) {
        is Either.Left -> useElement.cast()
        is Either.Right -> Ervs.successOnZero(Ervs.response {
            // type.value supplies the gray histogram type ahead of min and max.
            Ervs.go(ERVS_JNI::ERVS_Histogram_Set_Range, toolId, type.value, min, max)
        })
    }
}
