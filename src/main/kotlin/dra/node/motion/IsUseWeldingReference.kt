package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference that reads and writes MoveSNode.isUseWelding. The get returns the Boolean
 * boxed, and the set needs a non-null Boolean, so null fails the cast.
 */
internal object IsUseWeldingReference : MutablePropertyReference1Impl(MoveSNode::class, "isUseWelding", "isUseWelding()Z") {
  override fun get(receiver: Any?): Any {
    return (receiver as MoveSNode).isUseWelding
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as MoveSNode).isUseWelding = value as Boolean
  }
}
