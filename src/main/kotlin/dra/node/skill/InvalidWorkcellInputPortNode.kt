/*
 * Stands in for a skill component whose workcell input port item cannot be resolved. It always
 * fails validation, enters the tree as a SKILL entry, and supplies a single component view that
 * shows a fixed notice and never confirms. clone rebuilds it from its constructor values and then
 * copies the shared base values through setValues.
 */
package dra.node.skill

import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree

import java.util.UUID

import javafx.scene.Parent
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty

import tornadofx.UIComponent
import tornadofx.label
import tornadofx.toBinding
import tornadofx.vbox

class InvalidWorkcellInputPortNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : Node(), SkillComponentNode {

    /**
     * The copy gets the same key, id and visibility, and then the base values are copied through
     * setValues.
     */
    override fun clone(): Node {
        return InvalidWorkcellInputPortNode(
            metaPrimaryKey, componentNodeId, visible
        ).also { it.setValues(this) }
    }

    private fun setValues(invalidInputPortNode: InvalidWorkcellInputPortNode) {
        super.setValues(invalidInputPortNode)
    }

    /**
     * Always false, so any tree holding this node fails validation.
     */
    override fun validate(): Boolean = false

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SKILL))
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        TODO("not implemented")
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        TODO("not implemented")
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        // The view needs no node data: it shows a fixed label, canConfirm is always false and
        // confirm returns no messages.
        val invalidView = object : SkillComponentNodeView() {
            override val root: Parent = vbox {
                label { text = "Cannot find Workcell Item" }
            }
            override val fxComponentView: javafx.scene.Node = root
            override val canConfirm: BooleanBinding = SimpleBooleanProperty(false).toBinding()

            override fun confirm(commit: Boolean): List<String> {
                return listOf()
            }
        }
        return listOf(invalidView)
    }

}
