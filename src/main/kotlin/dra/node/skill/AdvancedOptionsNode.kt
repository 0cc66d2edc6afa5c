/*
 * Models an advanced-options group inside a skill, a node that carries no data of its own and
 * defers to its children. componentView looks up the skill's AdvancedOptions label through the
 * engine's skill manager to get a title, then gathers the children's component views beneath it.
 * Validation and Python output both pass straight through to the children, in child order.
 */
package dra.node.skill

import dra.common.view.safeMessageCode
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.label
import dra.engine.IoController
import dra.logger.Tag
import dra.logger.logger
import dra.node.ComplexNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import javafx.scene.Parent
import tornadofx.Fragment
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.label
import java.util.UUID

class AdvancedOptionsNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : ComplexNode(), SkillComponentNode {

    override fun clone(): Node {
        val node = AdvancedOptionsNode(
            metaPrimaryKey = metaPrimaryKey,
            componentNodeId = componentNodeId,
            visible = visible
        )
        // The constructor takes only the key, id and visibility, and the rest of this node's state
        // is passed to setValues.
        node.setValues(this)
        return node
    }

    /**
     * The node holds no fields to check, so its validity is exactly its children's validity.
     */
    override fun validate() = validateChildren()

    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.SKILL)
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.SKILL)
    override fun view(onConfirm: () -> Unit): UIComponent = object : Fragment() {
        override val root: Parent = label("Not Implemented")
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        val io = find<IoController>(FX.defaultScope)
        // If the skill manager has no tree for this key and component id, no view is built, and
        // the same holds below when the tree has no AdvancedOptions label.
        val tree = io.engine.skillManager[metaPrimaryKey, componentNodeId] ?: return emptyList()
        val option = tree.label<AdvancedOptions>() ?: return emptyList()
        return listOf(AdvancedOptionsNodeView(
            nodeTitle = option.nameCode.let { if (it == null) option.name else it.safeMessageCode() ?: option.name },
            childViews = children().mapNotNull {
                if (it is SkillComponentNode) {
                    it.componentView(isDeprecated, isDisabled)
                } else {
                    logger.error(Tag.NODE.Skill, "Invalid Children : $it")
                    null
                }
            }.flatten()
        ))
    }

    /**
     * This node writes nothing itself: the output is just each child's Python, in child order.
     */
    override fun python(pw: PythonWriter) {
        children().forEach { it.python(pw) }
    }
}
