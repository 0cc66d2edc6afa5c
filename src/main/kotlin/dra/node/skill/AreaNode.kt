/*
 * Area skill component node whose only editable state beyond its keys and visibility is the label
 * code. It becomes an Area component built from its id, visibility and label, and it supplies
 * exactly one AreaView to the component editor. Its Python output writes nothing, and clone passes
 * the constructor values before copying the rest through setValues.
 */
package dra.node.skill

import dra.common.view.NameCode
import dra.dsl.skill.Area
import dra.dsl.skill.Component
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import dra.node.WorkcellUiComponentNode
import java.util.UUID
import javafx.scene.Parent
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.label

class AreaNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : Node(), SkillComponentNode, WorkcellUiComponentNode
{

  var labelCode: NameCode = NameCode("")

  override fun clone(): dra.node.Node {

    return AreaNode(metaPrimaryKey, componentNodeId, visible).also {
      it.setValues(this)
    }

  }

  // The constructor does not take the label, so clone depends on this method to copy it after the
  // base node values.
  private fun setValues(other: AreaNode) {

    super.setValues(other)
    labelCode = other.labelCode

  }

  // No checks are made, so an area node never fails validation.
  override fun validate() = true

  override fun tree(trees: MutableList<Tree>) {
    // Adds only this node to the tree, as a single SKILL entry.
    trees.add(Tree(this, NodeType.SKILL))
  }

  override fun timeline(timeline: NodeTimeline): javafx.scene.Node = TODO("not implemented")

  override fun view(onConfirm: () -> Unit): UIComponent {

    return object : Fragment() {

      override val root: Parent = label("Not Implemented")
    }

  }

  override fun componentView(
      isDeprecated: Boolean,
      isDisabled: Boolean
  ): List<SkillComponentNodeView> {
      return listOf(
          AreaView(
              this,
              isDeprecated,
              isDisabled
          )
      )

  }

  override fun python(pw: PythonWriter) {}

  // A new Area is built on each read, so later changes to labelCode appear in the next component
  // read. The two string arguments are always empty and the last argument is null.
  override val component: Component get() =
      Area(
          componentNodeId,
          "",
          "",
          visible,
          labelCode,
          null
      )
}
