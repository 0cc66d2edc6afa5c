/*
 * Read-only reflective reference to WayPointNodeView.node, reporting its name, getter signature
 * and owner class; get casts the receiver, so any other receiver type throws ClassCastException.
 */
package dra.node.motion

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object WayPointNodeViewNodeRef : PropertyReference1() {
  override fun getName(): String = "node"
  override fun getSignature(): String = "getNode()Ldra/node/motion/WayPointNode;"
  override fun getOwner(): KDeclarationContainer = WayPointNodeView::class
  override fun get(receiver: Any?): Any? = (receiver as WayPointNodeView).node
}
