/*
 * Shows a skill component as a placeholder that reads "Cannot find Workcell Item". It always fails
 * validation and adds itself to the tree as a skill entry. Its component view is one fixed label
 * that can never be confirmed. clone rebuilds it from the key, component id and visibility, then
 * copies the base Node state.
 */
package dra.node.skill

import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.UIComponent
import tornadofx.toBinding
import tornadofx.vbox
import tornadofx.label

class InvalidWorkcellOutputPortNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : Node(), SkillComponentNode {
    /**
     * The copy is a new instance with the same three constructor values; this class adds no state
     * of its own for setValues to copy.
     */
    override fun clone(): Node {
        val node = InvalidWorkcellOutputPortNode(metaPrimaryKey, componentNodeId, visible)
        node.setValues(this)
        return node
    }

    private fun setValues(other: InvalidWorkcellOutputPortNode) {
        super.setValues(other)
    }

    /**
     * Always reports invalid, whatever the key or component id.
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
        val view = object : SkillComponentNodeView() {
            // Returns root, so the component view and the root are the same VBox.
            override val fxComponentView: javafx.scene.Node
                get() = root
            override val root = vbox {
                label {
                    text = "Cannot find Workcell Item"
                }
            }

            // A fixed false binding, so this view never enables confirmation.
            override val canConfirm = SimpleBooleanProperty(false).toBinding()

            // Changes nothing and reports no messages, whether or not commit is set.
            override fun confirm(commit: Boolean): List<String> = listOf()
        }

        // The list always holds exactly one view.
        return listOf(view)
    }
}
