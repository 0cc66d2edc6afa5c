/*
 * Reads the mask area of one job by making that job current and then calling ERVS_GetMaskArea with
 * six one-element arrays. Element 0 of each array is packed into an ErvsPositionMaskType, and a
 * Left from either step is returned unchanged.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.cast
import dra.ervs.model.ErvsPositionMaskType
import org.funktionale.either.Either

internal suspend fun Ervs.getMaskObjectResult(jobId:Int): Either<ErvsException, ErvsPositionMaskType> {
    // The job is selected first because ERVS_GetMaskArea takes no job id.
    val jobResult = Ervs.setCurrentJob(jobId)
    val job = when (jobResult) {
        is Either.Left -> return jobResult.cast()
        is Either.Right -> jobResult.r
    }

    // These single-element arrays are passed to the native call as out-parameters, and only index
    // 0 is read back.
    val count = IntArray(1)
    val x = FloatArray(1)
    val y = FloatArray(1)
    val w = FloatArray(1)
    val h = FloatArray(1)
    val inverse = BooleanArray(1)
    val maskResult:Either<ErvsException, Int> = Ervs.response {
        Ervs.go(
                ERVS_JNI::ERVS_GetMaskArea,
                count, x, y, w, h, inverse
        )
    }

    val diagnosLevel = when (maskResult) {
        is Either.Left -> return maskResult.cast()
        is Either.Right -> maskResult.r
    }

    return Either.right(ErvsPositionMaskType(
            count = count[0],
            x = x[0],
            y = y[0],
            w = w[0],
            h = h[0],
            inverse = inverse[0]
    ))
}
