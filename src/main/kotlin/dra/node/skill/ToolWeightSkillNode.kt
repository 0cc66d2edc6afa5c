/*
 * Represents a skill component that holds at most one chosen tool-weight workcell and turns it
 * into one Python assignment line. The id is copied on clone, checked in validate against the
 * skill's required flag, and reported through workcellItemIds. In python, the id is matched
 * against the definition's selected enabled workcells. The component's label is then fetched from
 * the engine's skill manager, and the matched item's name (or None) is written to its assign
 * target.
 */
package dra.node.skill

import dra.dsl.skill.ToolWeight
import dra.dsl.skill.label
import dra.engine.IoController
import dra.logger.Tag
import dra.logger.logger
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.Tree
import dra.node.UseWorkcellItem
import java.util.UUID
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.label

class ToolWeightSkillNode(override val metaPrimaryKey: Pair<UUID, UUID>, override val componentNodeId: UUID, override val visible: Boolean) :
    Node(), SkillComponentNode, UseWorkcellItem {
    /**
     * Null means no workcell chosen; workcellItemIds then returns an empty list.
     */
    var toolWeightWorkcellId: UUID? = null

    override fun clone(): Node {
        val node = ToolWeightSkillNode(metaPrimaryKey, componentNodeId, visible)
        node.setValues(this)
        return node
    }

    /**
     * Base fields are copied first, then the id, so a clone keeps the same selection.
     */
    private fun setValues(other: ToolWeightSkillNode) {
        super.setValues(other)
        this.toolWeightWorkcellId = other.toolWeightWorkcellId
    }

    override fun validate(): Boolean {
        // For example, a null id with required() true fails, while a null id with required() false
        // passes.
        return toolWeightWorkcellId != null || !required()
    }

    internal fun required(): Boolean {
        // If the component lookup or its ToolWeight label yields null, the node is treated as
        // optional.
        return find<IoController>().engine.skillManager[metaPrimaryKey, componentNodeId]?.label<ToolWeight>()?.required ?: false
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SKILL))
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.SKILL)

    override fun view(onConfirm: () -> Unit): UIComponent = object : Fragment() {
        override val root = label("Not Implemented")
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean) =
        listOf(ToolWeightSkillNodeView(this, isDeprecated, isDisabled))

    override fun python(pw: PythonWriter) {
        val io = find<IoController>()
        // The selection is only looked up (and checked) when a workcell id has been set
        val toolWeight =
            toolWeightWorkcellId?.let { workcellId ->
                definition()!!.instance.selectedEnableWorkcells.firstOrNull { it.id == workcellId }.apply {
                    // This only logs: toolWeight stays null and the line below writes None.
                    if (required() && this == null) logger.error(Tag.NODE.Skill, "ToolWeight is not selected.")
                }
            }

        io.engine.skillManager[metaPrimaryKey, componentNodeId]?.let { tree ->
            val label = tree.label
            if (label !is ToolWeight) {
                logger.error(
                    Tag.NODE.Skill,
                    "invalid skill component : metaPrimaryKey = $metaPrimaryKey, componentNodeId = $componentNodeId, toolWeight = $label"
                )
                return
            }

            // If assign is null, nothing is written; otherwise a matched item gives "x = 'name'"
            // and no match gives "x = None".
            label.assign?.postfix(this)?.also {
                pw.appendln("$it = ${(toolWeight?.let { item -> "'${item.name}'" }) ?: "None"}")
            }
        }
    }

    override fun workcellItemIds(): List<UUID> = mutableListOf<UUID>().apply {
        toolWeightWorkcellId?.let(::add)
    }
}
