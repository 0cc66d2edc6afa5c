/*
 * Represents a skill step that picks a workcell item by id and, when written to Python, sets it
 * through set_tcp using that item's name. The chosen id is the node's only state beyond its keys.
 * validate requires it, workcellItemIds reports it as the node's one workcell dependency, and
 * python resolves it against the enabled workcells of the definition's instance. The editor comes
 * from ToolCenterPositionSkillNodeView, while view only shows a placeholder label.
 */
package dra.node.skill

import dra.logger.Tag
import dra.logger.getLogger
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import dra.node.UseWorkcellItem
import javafx.scene.Parent
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.label
import java.util.UUID

class ToolCenterPositionSkillNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : Node(), SkillComponentNode, UseWorkcellItem {

    /**
     * Null until an item is chosen; a null id makes validate return false and makes python emit a
     * commented-out line.
     */
    var toolCenterPositionWorkcellId: UUID? = null

    override fun clone(): Node = ToolCenterPositionSkillNode(metaPrimaryKey, componentNodeId, visible).also {
        it.setValues(this)
    }

    private fun setValues(other: ToolCenterPositionSkillNode) {
        super.setValues(other)
        toolCenterPositionWorkcellId = other.toolCenterPositionWorkcellId
    }

    override fun validate(): Boolean {
        return toolCenterPositionWorkcellId != null
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SKILL))
    }

    override fun view(onConfirm: () -> Unit): UIComponent = object : Fragment() {
        override val root: Parent = label("Not Implemented")
    }

    /**
     * Gives an empty list when no item is chosen, otherwise a single id.
     */
    override fun workcellItemIds(): List<UUID> = mutableListOf<UUID>().apply {
        toolCenterPositionWorkcellId?.let { this.add(it) }
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.SKILL)

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        return listOf(
            ToolCenterPositionSkillNodeView(
                this,
                isDeprecated,
                isDisabled
            )
        )
    }

    override fun python(pw: PythonWriter) {
        // The local copy lets the mutable property be smart-cast to non-null inside the branch.
        val toolCenterPositionWorkcellId = toolCenterPositionWorkcellId
        val workcellItem = if (toolCenterPositionWorkcellId != null) {
            val workcellItem = definition()?.instance
                ?.selectedEnableWorkcells
                ?.firstOrNull { it.id == toolCenterPositionWorkcellId }
            // Reached when the id is set but matches no enabled workcell, or when there is no
            // definition or instance; it logs an error and falls through to the commented line.
            if (workcellItem == null) {
                getLogger().error(Tag.NODE.Skill, "ToolWeight is not selected.")
            }
            workcellItem
        } else {
            null
        }
        // Both the unset and the unresolved cases end here; the hash prefix makes the line a
        // Python comment that shows the id, which reads null when unset.
        if (workcellItem == null) {
            pw.appendln("# set_tcp(\"Invalid Workcell Item Id - $toolCenterPositionWorkcellId\")", this)
        } else {
            pw.appendln("set_tcp(\"${workcellItem.name}\")", this)
        }
    }
}
