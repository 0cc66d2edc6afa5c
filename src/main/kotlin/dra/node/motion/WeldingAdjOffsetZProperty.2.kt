/*
 * A shared mutable property reference that reads and writes the nullable weavingAdjOffsetZ string
 * of a MoveSXNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object WeldingAdjOffsetZProperty : MutablePropertyReference1Impl(MoveSXNode::class, "weavingAdjOffsetZ", "getWeavingAdjOffsetZ()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).weavingAdjOffsetZ
    /**
     * A non-null value that is not a String fails the cast; null is stored as given.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSXNode).weavingAdjOffsetZ = value as String?
    }
}
