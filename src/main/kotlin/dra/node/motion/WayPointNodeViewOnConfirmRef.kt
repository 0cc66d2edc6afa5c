/*
 * Read-only property reference to WayPointNodeView.onConfirm; get casts the receiver to
 * WayPointNodeView and returns the stored no-argument function itself, without invoking it.
 */
package dra.node.motion

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object WayPointNodeViewOnConfirmRef : PropertyReference1() {
  override fun getName(): String = "onConfirm"
  override fun getSignature(): String = "getOnConfirm()Lkotlin/jvm/functions/Function0;"
  override fun getOwner(): KDeclarationContainer = WayPointNodeView::class
  override fun get(receiver: Any?): Any? = (receiver as WayPointNodeView).onConfirm
}
