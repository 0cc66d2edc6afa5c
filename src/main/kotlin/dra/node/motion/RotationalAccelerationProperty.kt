/*
 * A writable property reference to MoveLNode's rotationalAcceleration, a nullable Double read and
 * written through the get and set overrides.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RotationalAccelerationProperty : MutablePropertyReference1Impl(
    MoveLNode::class.java,
    "rotationalAcceleration",
    "getRotationalAcceleration()Ljava/lang/Double;", 0
) {
    override fun get(receiver: Any): Any? = (receiver as MoveLNode).rotationalAcceleration

    /**
     * Only a Double or null passes the cast; other number types throw ClassCastException, not
     * being converted.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveLNode).rotationalAcceleration = (value as Double?)
    }
}
