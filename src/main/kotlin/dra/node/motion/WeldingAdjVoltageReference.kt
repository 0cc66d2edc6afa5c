package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference that reads and writes MoveSNode.weldingAdjVoltage directly. The receiver must
 * be a MoveSNode and the value a String or null, or the cast throws.
 */
internal object WeldingAdjVoltageReference : MutablePropertyReference1Impl(MoveSNode::class, "weldingAdjVoltage", "getWeldingAdjVoltage()Ljava/lang/String;") {
  override fun get(receiver: Any?): Any? {
    return (receiver as MoveSNode).weldingAdjVoltage
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as MoveSNode).weldingAdjVoltage = value as String?
  }
}
