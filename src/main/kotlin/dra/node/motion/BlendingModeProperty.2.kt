/*
 * A writable property reference to MoveLNode's blendingMode, read and written through the get and
 * set overrides.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BlendingModeProperty : MutablePropertyReference1Impl(
    MoveLNode::class.java,
    "blendingMode",
    "getBlendingMode()Ldra/node/motion/BlendingMode;", 0
) {
    override fun get(receiver: Any): Any? = (receiver as dra.node.motion.MoveLNode).blendingMode

    /**
     * The value may be null or a BlendingMode; any other type, or a receiver that is not a
     * MoveLNode, fails the cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as dra.node.motion.MoveLNode).blendingMode = (value as BlendingMode?)
    }
}
