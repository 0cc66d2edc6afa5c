/*
 * A writable property reference to MoveLNode's position.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PositionProperty : MutablePropertyReference1Impl(
    MoveLNode::class.java,
    "position",
    "getPosition()Ldra/node/motion/Position;", 0
) {
    override fun get(receiver: Any): Any? = (receiver as MoveLNode).position

    /**
     * Null is accepted; a value that is not a Position, or a receiver that is not a MoveLNode,
     * fails the cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveLNode).position = (value as Position?)
    }
}
