/*
 * Queries the native vision library for one tool's state, yielding its integer result or an
 * ErvsException.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

internal suspend fun CoroutineScope.getToolState(toolId: Int): Either<ErvsException, Int> {
    return Ervs.response { Ervs.go(ERVS_JNI::ERVS_GetToolState, toolId) }
}
