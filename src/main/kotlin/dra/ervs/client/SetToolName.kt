/*
 * Renames a tool through the native ERVS_SetToolName call, whose numeric status goes through
 * Ervs.successOnZero; on success, the given name is returned.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import dra.common.andThen

import org.funktionale.either.Either

@Suppress("DEPRECATION")
suspend fun Ervs.setToolName(toolId: Int, name: String): Either<ErvsException, String> =
    Ervs.successOnZero(Ervs.response {
        (Ervs.go(ERVS_JNI::ERVS_SetToolName, toolId, name) as Number).toInt()
    }).andThen { Either.right(name) }
