/*
 * Mutable property reference exposing MoveNode.weldingRotationalVelocity by name, Double getter
 * signature and owner class for reflective get and set.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object WeldingRotationalVelocityRef : MutablePropertyReference1() {
  override fun getName(): String = "weldingRotationalVelocity"
  override fun getSignature(): String = "getWeldingRotationalVelocity()D"
  override fun getOwner(): KDeclarationContainer = MoveNode::class

  override fun get(receiver: Any?): Any? = (receiver as MoveNode).weldingRotationalVelocity

  /**
   * Any Number is widened or narrowed to Double before storing, so a Long 3 becomes 3.0; other
   * value types throw ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MoveNode).weldingRotationalVelocity = (value as Number).toDouble()
  }
}
