/*
 * Mutable property reference to MoveNode.weldingSpeedType, whose getter signature names the
 * WeldingSpeedType enum type as its return.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object WeldingSpeedTypeRef : MutablePropertyReference1() {
  override fun getName(): String = "weldingSpeedType"
  override fun getSignature(): String = "getWeldingSpeedType()Ldra/node/motion/WeldingSpeedType;"
  override fun getOwner(): KDeclarationContainer = MoveNode::class

  override fun get(receiver: Any?): Any? = (receiver as MoveNode).weldingSpeedType

  /**
   * No conversion happens here, unlike the numeric references: the value must already be a
   * WeldingSpeedType, and null or any other type fails the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MoveNode).weldingSpeedType = value as WeldingSpeedType
  }
}
