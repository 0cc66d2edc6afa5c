/*
 * Sets a mask area from the rectangle rx, ry, rw, rh through native ERVS_SetMaskArea. It
 * implements () -> Int, so it can be passed wherever such a function is expected.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

internal class SetMaskObjectCall(
    private val rx: Float,
    private val ry: Float,
    private val rw: Float,
    private val rh: Float,
) : () -> Int {
    override fun invoke(): Int {
        return Ervs.go(ERVS_JNI::ERVS_SetMaskArea, rx, ry, rw, rh, false).toInt()
    }
}
