/*
 * A writable property reference to MoveLNode's isUseVision flag, whose getter signature returns a
 * primitive boolean.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UseVisionProperty : MutablePropertyReference1Impl(
    MoveLNode::class.java,
    "isUseVision",
    "isUseVision()Z", 0
) {
    override fun get(receiver: Any): Any? = (receiver as MoveLNode).isUseVision

    /**
     * The cast is to non-null Boolean, so setting null throws instead of clearing the flag.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveLNode).isUseVision = (value as Boolean)
    }
}
