package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object WeldingWeavingWidthProperty : MutablePropertyReference1Impl(
    MoveSXNode::class, "weavingAdjWidth", "getWeavingAdjWidth()I"
) {
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).weavingAdjWidth
    /**
     * toInt truncates toward zero, so 2.7 is stored as 2 and -2.7 as -2.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).weavingAdjWidth = (value as Number).toInt() }
}
