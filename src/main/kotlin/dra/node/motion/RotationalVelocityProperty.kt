/*
 * A writable property reference to MoveLNode's rotationalVelocity, a nullable Double.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RotationalVelocityProperty : MutablePropertyReference1Impl(
    MoveLNode::class.java,
    "rotationalVelocity",
    "getRotationalVelocity()Ljava/lang/Double;", 0
) {
    override fun get(receiver: Any): Any? = (receiver as MoveLNode).rotationalVelocity

    /**
     * Only a Double or null passes the cast; an Int or other number type throws ClassCastException
     * rather than being converted.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveLNode).rotationalVelocity = (value as Double?)
    }
}
