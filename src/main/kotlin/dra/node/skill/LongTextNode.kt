/*
 * Stands for a long-text skill component in the workcell UI. Its component is fetched anew on each
 * access from the engine's skill manager, found through IoController by metaPrimaryKey and
 * componentNodeId. The only state it holds beyond the constructor values is message, which clone
 * carries over through setValues. Validation always passes, the timeline shows a skill icon, and
 * the component view is left to LongTextView.
 */
package dra.node.skill

import dra.dsl.skill.Component
import dra.dsl.skill.LongText
import dra.dsl.skill.get
import dra.engine.IoController
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import dra.node.WorkcellUiComponentNode
import java.util.UUID
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.label

class LongTextNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean,
    val nameCode: String?
) : Node(), SkillComponentNode, WorkcellUiComponentNode {
    /**
     * Null when no tree exists for metaPrimaryKey, the id has no entry, or the entry's label is
     * not a LongText; otherwise the label's copy() result is returned.
     */
    override val component: Component?
        get() = find<IoController>().engine.skillManager.getWciUiComponentTree(metaPrimaryKey)?.get(
            componentNodeId
        )?.label
            ?.let { it as? LongText }?.copy()

    /**
     * Starts null and is carried across by clone.
     */
    var message: String? = null

    override fun clone(): Node {
        // nameCode goes through the constructor; setValues then copies the base state and message.
        val node = LongTextNode(metaPrimaryKey, componentNodeId, visible, nameCode)
        node.setValues(this)
        return node
    }

    private fun setValues(other: LongTextNode) {
        // The base Node state is copied first, then this class's own field.
        super.setValues(other)

        message = other.message
    }

    override fun validate(): Boolean {

        return true
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SKILL))
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.SKILL)

    override fun view(onConfirm: () -> Unit): UIComponent {
        return object : Fragment() {
            override val root = label("Not Implemented")
        }
    }

    /**
     * Gives a single LongTextView, passing the deprecated and disabled flags unchanged.
     */
    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> = listOf(
        LongTextView(this, isDeprecated, isDisabled)
    )

    override fun python(pw: PythonWriter) {

    }
}
