/*
 * A wait node that also acts as a skill component, holding its meta key, component id and
 * visibility.
 */
package dra.node.skill

import dra.node.Node
import dra.node.Signal
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.other.WaitNode
import java.util.UUID

class WaitSkillNode(override val metaPrimaryKey: Pair<UUID, UUID>, override val componentNodeId: UUID, override val visible: Boolean) : WaitNode(), SkillComponentNode {

  /**
   * The copy keeps the same keys and visibility, then setValues brings over the rest of this
   * node's state.
   */
  override fun clone(): Node = WaitSkillNode(metaPrimaryKey, componentNodeId, visible).also { it.setValues(this) }

  /**
   * Builds exactly one view; definition() must be non-null or the !! throws, and its signals are
   * cast to List<Signal>.
   */
  override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> =
      listOf(WaitSkillComponentView(this, definition()!!.instance.signals as List<Signal>, isDisabled, isDeprecated))
}
