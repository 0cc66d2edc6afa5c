package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference that reads and writes MoveSNode.synergicId. The receiver must be a MoveSNode
 * and the value a String or null, or the cast throws.
 */
internal object SynergicIdReference : MutablePropertyReference1Impl(MoveSNode::class, "synergicId", "getSynergicId()Ljava/lang/String;") {
  override fun get(receiver: Any?): Any? {
    return (receiver as MoveSNode).synergicId
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as MoveSNode).synergicId = value as String?
  }
}
