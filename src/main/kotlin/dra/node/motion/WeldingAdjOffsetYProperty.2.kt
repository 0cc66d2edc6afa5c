/*
 * A shared mutable property reference that reads and writes the nullable weavingAdjOffsetY string
 * of a MoveSXNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object WeldingAdjOffsetYProperty : MutablePropertyReference1Impl(MoveSXNode::class, "weavingAdjOffsetY", "getWeavingAdjOffsetY()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).weavingAdjOffsetY
    /**
     * Any receiver that is not a MoveSXNode fails the cast; null is stored as given.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSXNode).weavingAdjOffsetY = value as String?
    }
}
