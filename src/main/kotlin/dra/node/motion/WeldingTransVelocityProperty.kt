/*
 * Wraps MoveSXNode.weldingTransVelocity as a shared mutable property reference that works on
 * receivers typed only as Any.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object WeldingTransVelocityProperty : MutablePropertyReference1Impl(
    MoveSXNode::class, "weldingTransVelocity", "getWeldingTransVelocity()D"
) {
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).weldingTransVelocity
    /**
     * The value must be a Number, and a Float 1.5f is stored as 1.5.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).weldingTransVelocity = (value as Number).toDouble() }
}
