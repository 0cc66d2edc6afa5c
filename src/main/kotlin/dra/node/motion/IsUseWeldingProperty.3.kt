/*
 * A shared mutable property reference that reads and writes the isUseWelding flag of a MoveSXNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IsUseWeldingProperty : MutablePropertyReference1Impl(MoveSXNode::class, "isUseWelding", "isUseWelding()Z") {
    /**
     * The Boolean comes back boxed as Any?, so callers must cast it back.
     */
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).isUseWelding
    /**
     * A null value fails the Boolean cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSXNode).isUseWelding = value as Boolean
    }
}
