/*
 * Sets a circle region through the native vision call, enables diameter inspection for toolId,
 * then returns that tool's base diameter. The first Left from any step is cast and returned, and
 * the later steps are skipped.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.cast
import org.funktionale.either.Either

suspend fun setDiameter(
    rx: Float, ry: Float,
    rw: Float, rh: Float,
    toolId: Int): Either<ErvsException, Float> {

    return with(Ervs) {
        // rx, ry, rw and rh go to the native call as given, without the image-size scaling that
        // setDistance applies.
        val setObjectCircle = response { go(ERVS_JNI::ERVS_SetObjectCircle, rx, ry, rw, rh) }
            .successOnZero()
        when(setObjectCircle) {
            is Either.Left -> setObjectCircle.cast()
            is Either.Right -> {
                val enabled = diameterSetInspection(toolId, true)
                when(enabled) {
                    is Either.Left -> enabled.cast()
                    is Either.Right -> {
                        getBaseDiameter(toolId)
                    }
                }
            }
        }
    }

}
