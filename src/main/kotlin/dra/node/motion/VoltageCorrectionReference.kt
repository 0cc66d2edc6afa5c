package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference that reads and writes MoveSNode.voltageCorrection directly. The receiver must
 * be a MoveSNode and the value a String or null, or the cast throws.
 */
internal object VoltageCorrectionReference : MutablePropertyReference1Impl(MoveSNode::class, "voltageCorrection", "getVoltageCorrection()Ljava/lang/String;") {
  override fun get(receiver: Any?): Any? {
    return (receiver as MoveSNode).voltageCorrection
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as MoveSNode).voltageCorrection = value as String?
  }
}
