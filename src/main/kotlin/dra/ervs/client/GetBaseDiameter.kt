/*
 * Fetches a tool's calculated circle diameter through the native ERVS call.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

suspend fun Ervs.getBaseDiameter(toolId: Int) = c {
    response { ERVS_JNI::ERVS_GetObjectCircleCalcDiameter.go(toolId) }
        .successOnGreaterThanOrEqualZero()
}
