/*
 * Wraps MoveSXNode.weldingSpeedType as a mutable property reference whose JVM descriptor names
 * WeldingSpeedType as the getter's return type.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object WeldingSpeedTypeProperty : MutablePropertyReference1Impl(
    MoveSXNode::class, "weldingSpeedType", "getWeldingSpeedType()Ldra/node/motion/WeldingSpeedType;"
) {
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).weldingSpeedType
    /**
     * No conversion happens here, so the value must already be a WeldingSpeedType, and null fails
     * the non-null cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).weldingSpeedType = value as WeldingSpeedType }
}
