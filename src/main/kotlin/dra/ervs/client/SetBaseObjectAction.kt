/*
 * Wraps a deferred ERVS_SetSelectBaseObject call as a function value that returns an Int.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

internal class SetBaseObjectAction(
        private val rx: Float, private val ry: Float,
        private val rw: Float, private val rh: Float
) : () -> Int {

    /**
     * Each invoke makes the native call again with the four stored floats, unchanged and in order.
     */
    override fun invoke(): Int =
            Ervs.go(ERVS_JNI::ERVS_SetSelectBaseObject, rx, ry, rw, rh)
}
