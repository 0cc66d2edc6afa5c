/*
 * Provides read and write of MoveSXNode.weldingTransAcceleration through a singleton property
 * reference whose D descriptor marks a double getter.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object WeldingTransAccelerationProperty : MutablePropertyReference1Impl(
    MoveSXNode::class, "weldingTransAcceleration", "getWeldingTransAcceleration()D"
) {
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).weldingTransAcceleration
    /**
     * Going through Number lets callers pass an Int or Float, which is widened to Double.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).weldingTransAcceleration = (value as Number).toDouble() }
}
