/*
 * A writable property reference to MoveLNode's speedType.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SpeedTypeProperty : MutablePropertyReference1Impl(
    MoveLNode::class.java,
    "speedType",
    "getSpeedType()Ldra/node/motion/SpeedType;", 0
) {
    override fun get(receiver: Any): Any? = (receiver as MoveLNode).speedType

    /**
     * Null is accepted; a value that is not a SpeedType, or a receiver that is not a MoveLNode,
     * fails the cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveLNode).speedType = (value as SpeedType?)
    }
}
