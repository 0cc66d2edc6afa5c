/*
 * Mutable property reference to MoveNode.weldingRotationalAcceleration, so generic code can read
 * and write it by name, getter signature and owner.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object WeldingRotationalAccelerationRef : MutablePropertyReference1() {
  override fun getName(): String = "weldingRotationalAcceleration"
  override fun getSignature(): String = "getWeldingRotationalAcceleration()D"
  override fun getOwner(): KDeclarationContainer = MoveNode::class

  override fun get(receiver: Any?): Any? = (receiver as MoveNode).weldingRotationalAcceleration

  /**
   * Takes any Number and stores it as Double, so an Int 5 becomes 5.0; a non-Number value or
   * non-MoveNode receiver fails the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MoveNode).weldingRotationalAcceleration = (value as Number).toDouble()
  }
}
