/*
 * Dispatches on a numeric type code to one of three native ERVS calls. The integer result goes to
 * Ervs.successOnGreaterThanOrEqualZero, so the native value becomes the Either result.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import org.funktionale.either.Either

internal class SetImageToJobCall(
    private val type: Int,
    private val jobId: Int
) {
    operator fun invoke(): Either<ErvsException, Int> {
        return Ervs.successOnGreaterThanOrEqualZero(Ervs.response {
            when (type) {
                203 -> Ervs.go(ERVS_JNI::ERVS_SetBase, jobId).toInt()
                205 -> Ervs.go(ERVS_JNI::ERVS_Calibration_Add, 0f, 0f).toInt()
                // Any other type code throws UnsupportedOperationException inside Ervs.response.
                207 -> Ervs.go(ERVS_JNI::ERVS_SetBaseTemp).toInt()
                else -> throw UnsupportedOperationException()
            }
        })
    }
}
