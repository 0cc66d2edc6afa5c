/*
 * Mutable property reference to MoveNode.weldingTransAcceleration, reporting its name, Double
 * getter signature and owner for reflective reads and writes.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object WeldingTransAccelerationRef : MutablePropertyReference1() {
  override fun getName(): String = "weldingTransAcceleration"
  override fun getSignature(): String = "getWeldingTransAcceleration()D"
  override fun getOwner(): KDeclarationContainer = MoveNode::class

  override fun get(receiver: Any?): Any? = (receiver as MoveNode).weldingTransAcceleration

  /**
   * Converts any Number to Double before assignment, so a Float 1.5 is stored as 1.5 and an Int 2
   * as 2.0; non-Numbers throw.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MoveNode).weldingTransAcceleration = (value as Number).toDouble()
  }
}
