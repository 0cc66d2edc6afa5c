/*
 * Gives untyped get and set access to MoveSXNode.weldingRotationalVelocity through a single
 * property reference object.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object WeldingRotationalVelocityProperty : MutablePropertyReference1Impl(
    MoveSXNode::class, "weldingRotationalVelocity", "getWeldingRotationalVelocity()D"
) {
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).weldingRotationalVelocity
    /**
     * A receiver that is not a MoveSXNode, or a value that is not a Number, fails the cast and
     * throws.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).weldingRotationalVelocity = (value as Number).toDouble() }
}
