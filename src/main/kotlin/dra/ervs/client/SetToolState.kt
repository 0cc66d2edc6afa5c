/*
 * Calls the native ERVS_SetToolState with the Boolean passed as 1 or 0, checks the numeric status
 * with Ervs.successOnZero, and on success returns the requested state.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import dra.common.andThen

import org.funktionale.either.Either

@Suppress("DEPRECATION")
suspend fun Ervs.setToolState(toolId: Int, toolState: Boolean): Either<ErvsException, Boolean> =
    Ervs.successOnZero(Ervs.response {
        (Ervs.go(ERVS_JNI::ERVS_SetToolState, toolId, if (toolState) 1 else 0) as Number).toInt()
    }).andThen { Either.right(toolState) }
