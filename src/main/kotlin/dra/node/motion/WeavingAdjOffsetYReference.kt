package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference that reads and writes MoveSNode.weavingAdjOffsetY directly. The receiver must
 * be a MoveSNode and the value a String or null, or the cast throws.
 */
internal object WeavingAdjOffsetYReference : MutablePropertyReference1Impl(MoveSNode::class, "weavingAdjOffsetY", "getWeavingAdjOffsetY()Ljava/lang/String;") {
  override fun get(receiver: Any?): Any? {
    return (receiver as MoveSNode).weavingAdjOffsetY
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as MoveSNode).weavingAdjOffsetY = value as String?
  }
}
