/*
 * Mutable property reference to MoveNode.weavingAdjWidth, an Int property, reported under that
 * name and getter signature.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object WeldingWeavingWidthRef : MutablePropertyReference1() {
  override fun getName(): String = "weavingAdjWidth"
  override fun getSignature(): String = "getWeavingAdjWidth()I"
  override fun getOwner(): KDeclarationContainer = MoveNode::class

  override fun get(receiver: Any?): Any? = (receiver as MoveNode).weavingAdjWidth

  /**
   * Number.toInt truncates toward zero, so 2.9 stores 2 and -2.9 stores -2.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MoveNode).weavingAdjWidth = (value as Number).toInt()
  }
}
