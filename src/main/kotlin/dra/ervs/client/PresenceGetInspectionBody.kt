/*
 * Reads a tool's histogram inspection value from the native layer, wrapped by Ervs.response into
 * an Either.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import org.funktionale.either.Either

internal suspend fun presenceGetInspectionBody(toolId: Int): Either<ErvsException, Int> =
        Ervs.response {
            Ervs.go(ERVS_JNI::ERVS_Histogram_Get_Inspection, toolId) as Int
        }
