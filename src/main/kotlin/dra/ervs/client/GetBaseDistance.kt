/*
 * Fetches a tool's calculated two-line distance through the native ERVS call.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

suspend fun Ervs.getBaseDistance(toolId: Int) = c {
    response { ERVS_JNI::ERVS_GetObjectTwoLineCalcDistance.go(toolId) }
        .successOnGreaterThanOrEqualZero()
}
