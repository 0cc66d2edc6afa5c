/*
 * A shared mutable property reference that reads and writes the nullable synergicId string of a
 * MoveSXNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SynergicIdProperty : MutablePropertyReference1Impl(MoveSXNode::class, "synergicId", "getSynergicId()Ljava/lang/String;") {
    /**
     * Any receiver that is not a MoveSXNode fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).synergicId
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSXNode).synergicId = value as String?
    }
}
