package dra.node.motion

import java.util.UUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference that reads and writes MoveSNode.weldingConditionItem directly. The receiver
 * must be a MoveSNode and the value a UUID or null, or the cast throws.
 */
internal object WeldingConditionItemReference : MutablePropertyReference1Impl(MoveSNode::class, "weldingConditionItem", "getWeldingConditionItem()Ljava/util/UUID;") {
  override fun get(receiver: Any?): Any? {
    return (receiver as MoveSNode).weldingConditionItem
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as MoveSNode).weldingConditionItem = value as UUID?
  }
}
