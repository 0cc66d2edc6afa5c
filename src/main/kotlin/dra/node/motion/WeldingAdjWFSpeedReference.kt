package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference that reads and writes MoveSNode.weldingAdjWFSpeed directly. The receiver must
 * be a MoveSNode and the value a String or null, or the cast throws.
 */
internal object WeldingAdjWFSpeedReference : MutablePropertyReference1Impl(MoveSNode::class, "weldingAdjWFSpeed", "getWeldingAdjWFSpeed()Ljava/lang/String;") {
  override fun get(receiver: Any?): Any? {
    return (receiver as MoveSNode).weldingAdjWFSpeed
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as MoveSNode).weldingAdjWFSpeed = value as String?
  }
}
