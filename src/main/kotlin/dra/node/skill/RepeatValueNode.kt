/*
 * Lets a skill component choose a loop-related variable by name and write it out as a Python
 * assignment. repeatNodeVariables builds the allowed names from the loop counter, the node's
 * available variables and the variables of enclosing repeat nodes. validate and correction both
 * check repeatValue against that list, and python writes the name or None.
 */
package dra.node.skill

import dra.dsl.skill.RepeatValue
import dra.dsl.skill.label
import dra.engine.IoController
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import dra.node.statement.RepeatNode
import javafx.scene.Parent
import tornadofx.FX
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.label
import java.util.UUID
import kotlin.Pair

class RepeatValueNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : Node(), SkillComponentNode {

    /**
     * Holds a variable name, not a value; null fails validate and makes python write None.
     */
    var repeatValue: String? = null

    override fun clone(): Node {
        val node = RepeatValueNode(metaPrimaryKey, componentNodeId, visible)
        node.setValues(this)
        return node
    }

    private fun setValues(other: RepeatValueNode) {
        super.setValues(other)
        repeatValue = other.repeatValue
    }

    /**
     * Result order is "gLoopCountRev" first, then available variable names sorted, then names from
     * enclosing repeat nodes; duplicates are kept.
     */
    fun repeatNodeVariables(): List<String> {
        val node = this
        val availableVariables = node.availableVariables()
        return mutableListOf<String>().apply {
            add("gLoopCountRev")
            addAll(availableVariables.keys.sorted())
            addAll(repeatNodeVariables(node))
        }
    }

    // Collects the variable names of the enclosing repeat nodes, walking outwards recursively
    private fun repeatNodeVariables(baseNode: Node): List<String> {
        val list = mutableListOf<String>()
        val closestRepeatNode = baseNode.closest(RepeatNode::class)
        if (closestRepeatNode != null) {
            list.addAll(closestRepeatNode.variableNames())
            list.addAll(repeatNodeVariables(closestRepeatNode))
        }
        // Each recursion level reverses its own list, so one enclosing repeat with names x and y
        // gives y, x.
        return list.asReversed()
    }

    override fun validate(): Boolean {
        if (repeatValue == null) {
            return false
        }
        val variables = repeatNodeVariables()

        // Valid only while the chosen name is still offered, so moving the node out of a loop can
        // make it invalid.
        return variables.filter { it == repeatValue }.any()
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SKILL))
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        return timeline.icon(this, NodeType.SKILL)
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        return object : Fragment() {
            override val root: Parent = label("Not Implemented")
        }
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        return listOf(
            RepeatValueView(this, isDeprecated, isDisabled)
        )
    }

    override fun python(pw: PythonWriter) {
        val component =
            find<IoController>(FX.defaultScope).engine.skillManager.get(metaPrimaryKey, componentNodeId)
        val repeatValue = component?.label<RepeatValue>() ?: return
        val valueAssignName = repeatValue.valueAssignName?.postfix(this) ?: return
        // The name is written unquoted, for example `count = gLoopCountRev`, so Python reads it as
        // a variable reference.
        pw.appendln("$valueAssignName = ${this.repeatValue ?: "None"}")
    }

    override fun correction() {
        super.correction()

        // "MainSub" is rewritten before the membership check below, so it is kept as
        // "gLoopCountRev" instead of being cleared.
        if (repeatValue == "MainSub") {
            repeatValue = "gLoopCountRev"
        }

        // Any name no longer offered is cleared, after which validate returns false.
        if (repeatNodeVariables().none { it == repeatValue }) {
            repeatValue = null
        }
    }
}
