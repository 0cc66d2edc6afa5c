/*
 * A shared mutable property reference that reads and writes the nullable weavingItem UUID of a
 * MoveSXNode.
 */
package dra.node.motion

import java.util.UUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object WeavingItemProperty : MutablePropertyReference1Impl(MoveSXNode::class, "weavingItem", "getWeavingItem()Ljava/util/UUID;") {
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).weavingItem
    /**
     * Null clears the field; a non-null value that is not a UUID fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSXNode).weavingItem = value as UUID?
    }
}
