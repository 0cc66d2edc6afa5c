/*
 * A skill-tree node for an input port signal that holds identity fields plus a mutable displayArea
 * flag. It registers itself as a SKILL tree entry, supplies a single InputPortSignalSkillNodeView
 * as its component view, always validates, and writes nothing to Python.
 */
package dra.node.skill

import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.NodeView
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import java.util.UUID

class InputPortSignalSkillNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean,
    internal val inputPortSignalWorkcellItemId: UUID?,
    val portId: UUID
) : Node(), SkillComponentNode {
    /**
     * Not a constructor parameter, so cloning has to copy it separately.
     */
    var displayArea = true

    /**
     * The new node gets the same constructor values, then setValues copies base state and
     * displayArea, so a clone keeps a changed displayArea.
     */
    override fun clone(): Node =
        InputPortSignalSkillNode(metaPrimaryKey, componentNodeId, visible, inputPortSignalWorkcellItemId, portId)
            .also {
                it.setValues(this)
            }

    /**
     * Copies the base Node state first, then the one field this class adds.
     */
    private fun setValues(other: InputPortSignalSkillNode) {
        super.setValues(other)
        displayArea = other.displayArea
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> =
        listOf(InputPortSignalSkillNodeView(this, isDeprecated, isDisabled))

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SKILL))
    }

    override fun view(onConfirm: () -> Unit): NodeView {
        TODO("not implemented")
    }

    /**
     * Reports valid whatever the field values are.
     */
    override fun validate(): Boolean =
        true

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        TODO("not implemented")
    }

    override fun python(pw: PythonWriter) {
        // This node emits no Python code.
    }
}
