/*
 * Mutable property reference giving reflective get and set access to
 * MoveNode.weldingTransVelocity, described by name, getter signature and owner.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object WeldingTransVelocityRef : MutablePropertyReference1() {
  override fun getName(): String = "weldingTransVelocity"
  override fun getSignature(): String = "getWeldingTransVelocity()D"
  override fun getOwner(): KDeclarationContainer = MoveNode::class

  override fun get(receiver: Any?): Any? = (receiver as MoveNode).weldingTransVelocity

  override fun set(receiver: Any?, value: Any?) {
    (receiver as MoveNode).weldingTransVelocity = (value as Number).toDouble()
  }
}
