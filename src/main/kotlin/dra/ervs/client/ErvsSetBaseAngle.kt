/*
 * Passes toolId and baseAngle to the native two-line base-angle call and turns its response into
 * the Boolean result through successOnZero.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import org.funktionale.either.Either

suspend fun Ervs.setBaseAngle(toolId: Int, baseAngle: Float): Either<ErvsException, Boolean> = c {
    successOnZero(response { go(ERVS_JNI::ERVS_SetObjectTwoLineBaseAngle, toolId, baseAngle) })
}
