/*
 * Fetches a tool's calculated two-line angle through the native ERVS call.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

suspend fun Ervs.getBaseAngle(toolId: Int) = c {
    response { ERVS_JNI::ERVS_GetObjectTwoLineCalcAngle.go(toolId) }
        .successOnGreaterThanOrEqualZero()
}
