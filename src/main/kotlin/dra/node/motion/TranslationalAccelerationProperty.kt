/*
 * A writable property reference to MoveLNode's translationalAcceleration, a nullable Double read
 * and written through the get and set overrides.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TranslationalAccelerationProperty : MutablePropertyReference1Impl(
    MoveLNode::class.java,
    "translationalAcceleration",
    "getTranslationalAcceleration()Ljava/lang/Double;", 0
) {
    override fun get(receiver: Any): Any? = (receiver as MoveLNode).translationalAcceleration

    /**
     * Only a Double or null passes the cast; an Int or other number type throws
     * ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveLNode).translationalAcceleration = (value as Double?)
    }
}
