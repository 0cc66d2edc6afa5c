/*
 * Sends four x/y points to the native ERVS_SetObjectLine call and passes its response to
 * Ervs.successOnZero.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import org.funktionale.either.Either

/**
 * Unlike setMaskObjectTask, these coordinates go to native code as given, without dividing by 640
 * or 480.
 */
internal suspend fun setObjectLineTask(
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float,
    x3: Float,
    y3: Float,
    x4: Float,
    y4: Float
): Either<ErvsException, Boolean> =
    Ervs.successOnZero(Ervs.response { Ervs.go(ERVS_JNI::ERVS_SetObjectLine, x1, y1, x2, y2, x3, y3, x4, y4) })
