package dra.node.motion

import java.util.UUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference that reads and writes MoveSNode.weavingItem. The receiver must be a MoveSNode
 * and the value a UUID or null, or the cast throws.
 */
internal object WeavingItemReference : MutablePropertyReference1Impl(MoveSNode::class, "weavingItem", "getWeavingItem()Ljava/util/UUID;") {
  override fun get(receiver: Any?): Any? {
    return (receiver as MoveSNode).weavingItem
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as MoveSNode).weavingItem = value as UUID?
  }
}
