/*
 * Exposes MoveSXNode.weldingRotationalAcceleration as one shared mutable property reference that
 * reads and writes the value by casting an untyped receiver.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference wrappers for MoveSXNode properties
internal object WeldingRotationalAccelerationProperty : MutablePropertyReference1Impl(
    MoveSXNode::class, "weldingRotationalAcceleration", "getWeldingRotationalAcceleration()D"
) {
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).weldingRotationalAcceleration
    /**
     * Any Number is accepted and turned into a Double, so an Int 2 is stored as 2.0.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).weldingRotationalAcceleration = (value as Number).toDouble() }
}
