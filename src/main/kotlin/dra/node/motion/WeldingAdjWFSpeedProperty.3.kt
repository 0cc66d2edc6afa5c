/*
 * A shared mutable property reference that reads and writes the nullable weldingAdjWFSpeed string
 * of a MoveSXNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object WeldingAdjWFSpeedProperty : MutablePropertyReference1Impl(MoveSXNode::class, "weldingAdjWFSpeed", "getWeldingAdjWFSpeed()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).weldingAdjWFSpeed
    /**
     * A non-null value that is not a String fails the cast; null is stored as given.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSXNode).weldingAdjWFSpeed = value as String?
    }
}
