package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference that reads and writes MoveSNode.jobNumber. The receiver must be a MoveSNode
 * and the value a String or null, or the cast throws.
 */
internal object JobNumberReference : MutablePropertyReference1Impl(MoveSNode::class, "jobNumber", "getJobNumber()Ljava/lang/String;") {
  override fun get(receiver: Any?): Any? {
    return (receiver as MoveSNode).jobNumber
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as MoveSNode).jobNumber = value as String?
  }
}
