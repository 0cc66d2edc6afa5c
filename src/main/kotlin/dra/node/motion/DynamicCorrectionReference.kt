package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference that reads and writes MoveSNode.dynamicCorrection directly. The receiver must
 * be a MoveSNode and the value a String or null, or the cast throws.
 */
internal object DynamicCorrectionReference : MutablePropertyReference1Impl(MoveSNode::class, "dynamicCorrection", "getDynamicCorrection()Ljava/lang/String;") {
  override fun get(receiver: Any?): Any? {
    return (receiver as MoveSNode).dynamicCorrection
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as MoveSNode).dynamicCorrection = value as String?
  }
}
