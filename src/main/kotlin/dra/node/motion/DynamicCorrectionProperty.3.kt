/*
 * A shared mutable property reference that reads and writes the nullable dynamicCorrection string
 * of a MoveSXNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DynamicCorrectionProperty : MutablePropertyReference1Impl(MoveSXNode::class, "dynamicCorrection", "getDynamicCorrection()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).dynamicCorrection
    /**
     * Any receiver that is not a MoveSXNode fails the cast; null values are stored as given.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSXNode).dynamicCorrection = value as String?
    }
}
