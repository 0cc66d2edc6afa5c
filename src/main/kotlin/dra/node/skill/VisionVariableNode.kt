/*
 * Holds an optional pick of a vision variable, a tool id plus a VisionVariableType, that must
 * match a job variable of the nearest enclosing VisionNode. validate and correction both drop a
 * pick whose tool id no longer appears among that node's jobVariables. componentView resolves the
 * matching VisionJobVariable lazily and caches it. python writes either a tuple literal or None to
 * the skill's assign target.
 */
package dra.node.skill

import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.label
import dra.engine.IoController
import dra.fx.view.find
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import dra.node.advanced.VisionJobVariable
import dra.node.advanced.VisionNode
import java.util.Locale
import java.util.UUID
import javafx.scene.Parent
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.label

class VisionVariableNode(override val metaPrimaryKey: Pair<UUID, UUID>, override val componentNodeId: UUID, override val visible: Boolean) : Node(), SkillComponentNode {

    var enable = false
    /**
     * first is the tool id compared with jobVariable.key.toolId; second is written to Python by
     * its enum name in lowercase.
     */
    var variable: Pair<Int, VisionVariableType>? = null
    /**
     * Cache filled by componentView; reset, setValues and the stale-pick paths leave it null.
     */
    var visionJobVariable: VisionJobVariable? = null

    override fun clone(): Node = VisionVariableNode(metaPrimaryKey, componentNodeId, visible).also {
        it.setValues(this)
    }

    override fun reset() {
        super.reset()
        enable = false
        variable = null
        visionJobVariable = null
    }

    /**
     * Only the enable flag and the selection are copied. visionJobVariable stays null on the clone and is looked up
     * again in componentView.
     */
    private fun setValues(other: VisionVariableNode) {
        super.setValues(other)
        this.enable = other.enable
        this.variable = other.variable
    }

    override fun validate(): Boolean {
        // A disabled node is always valid. An enabled node with no pick, or with no enclosing
        // VisionNode (the chain yields null), falls through to false.
        if (!enable) return true
        return variable?.let {
            closest(VisionNode::class)
                ?.jobVariables
                ?.none { jobVariable -> jobVariable.key.toolId == it.first }
                ?.let { bool ->
                    if (bool) {
                        // validate has a side effect: a stale pick is cleared here, so a later
                        // validate returns false because variable is null.
                        variable = null
                        visionJobVariable = null
                        false
                    } else true
                }
        } ?: false
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SKILL))
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.SKILL)

    override fun view(onConfirm: () -> Unit): UIComponent = object : Fragment() { override val root: Parent = label("Not Implemented") }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        val tree = find<IoController>().engine.skillManager[metaPrimaryKey, componentNodeId]
        val skill = tree?.label(VisionVariable::class) ?: return emptyList()
        // Resolve the matching job variable from the enclosing vision node on first use
        if (variable != null && visionJobVariable == null) {
            this.visionJobVariable = findParentVisionNode()
                ?.jobVariables?.firstOrNull { it.key.toolId == variable!!.first }
        }
        return listOf(find(VisionVariableView::class, VisionVariableView.Parameter(this, skill, isDeprecated, isDisabled)))
    }

    override fun python(pw: PythonWriter) {
        val tree = find<IoController>().engine.skillManager[metaPrimaryKey, componentNodeId]?: return
        val skill = tree.label(VisionVariable::class)?: return
        val assign = skill.assign?: return
        val variable = this.variable
        if (enable && variable != null) {
            // For a pick of tool id 3, this writes the target, then = (3, "<type name
            // lowercased>"). The lowercasing uses the default locale.
            pw.appendln("${assign.postfix(this)} = (${variable.first}, \"${variable.second.name.lowercase(Locale.getDefault())}\")")
        } else {
            pw.appendln("${assign.postfix(this)} = None")
        }
    }

    override fun correction() {
        // Without an enclosing VisionNode, the enable flag is cleared too. With one, only a stale
        // pick is dropped and enable is kept.
        val visionNode = closest(VisionNode::class)
        if (visionNode == null) {
            enable = false
            variable = null
            visionJobVariable = null
        } else {
            val variable = this.variable
            if (variable != null) {
                if (visionNode.jobVariables.none { it.key.toolId == variable.first }) {
                    this.variable = null
                    visionJobVariable = null
                }
            }
        }

    }

}
