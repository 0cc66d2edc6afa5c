package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference that reads and writes MoveSNode.weavingAdjOffsetZ directly. The receiver must
 * be a MoveSNode and the value a String or null, or the cast throws.
 */
internal object WeavingAdjOffsetZReference : MutablePropertyReference1Impl(MoveSNode::class, "weavingAdjOffsetZ", "getWeavingAdjOffsetZ()Ljava/lang/String;") {
  override fun get(receiver: Any?): Any? {
    return (receiver as MoveSNode).weavingAdjOffsetZ
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as MoveSNode).weavingAdjOffsetZ = value as String?
  }
}
