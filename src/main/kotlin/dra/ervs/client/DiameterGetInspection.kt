/*
 * Calls the native circle diameter inspection for toolId and returns its integer result wrapped by
 * Ervs.response.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import org.funktionale.either.Either

suspend fun diameterGetInspection(toolId: Int): Either<ErvsException, Int> = Ervs.c {
    Ervs.response {
        Ervs.go(ERVS_JNI::ERVS_GetObjectCircleDiameterInspection, toolId) as Int
    }
}
