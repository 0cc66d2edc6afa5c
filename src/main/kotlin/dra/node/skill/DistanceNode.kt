/*
 * Represents a skill component that holds an x, y, z triple and may own child DistanceNodes of the
 * same kind. componentView collects those children and picks a basic or a pose view from nodeType.
 * python gathers this node's variable pair and each child's pair, then writes them all as one
 * Python multiple assignment. variableList supplies each pair, combining the postfixed variable
 * name with the coordinates rendered as a Python list.
 */
package dra.node.skill

import dra.logger.Tag
import dra.logger.getLogger
import dra.node.ComplexNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import java.util.UUID
import javafx.scene.Parent
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.label

/**
 *
 * @param variableName The variable name of the py script that references the component
 * @param nodeType "Basic" selects the basic component view, anything else the pose view
 *
 * **/
class DistanceNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean,
    val labelCode: String? = null,
    val variableName: String? = null,
    val actionType: String = "",
    val nodeType: String = ""

) : SkillComponentNode, ComplexNode() {

    /**
     * These coordinates are rendered together as [valueX, valueY, valueZ] in variableList.
     */
    var valueX = 0.0
    var valueY = 0.0
    var valueZ = 0.0

    override fun clone(): Node =
        DistanceNode(metaPrimaryKey, componentNodeId, visible, labelCode, variableName, actionType, nodeType).also {
            it.setValues(this)
        }

    private fun setValues(other: DistanceNode) {
        super.setValues(other)
        valueX = other.valueX
        valueY = other.valueY
        valueZ = other.valueZ
    }

    override fun validate(): Boolean {
        return true
    }

    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.SKILL)
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node =
        timeline.icon(this, NodeType.SKILL)

    override fun view(onConfirm: () -> Unit): UIComponent =
        object : Fragment() {
            override val root: Parent = label("Not Implemented")
        }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        // Children that are not DistanceNode are logged and skipped rather than failing the view.
        val subComponentList: List<DistanceNode> = children().flatMap {
            when (it) {
                is DistanceNode -> listOf(it)
                else -> {
                    getLogger().error(Tag.NODE.Skill, "Invalid Children : $it")
                    emptyList()
                }
            }
        }
        // Only the exact string "Basic" selects the basic view; the default empty nodeType falls
        // through to the pose view.
        return when (nodeType) {
            "Basic" -> listOf(DistanceNodeView(this, subComponentList, isDeprecated, isDisabled))
           else -> listOf(DistanceNodePoseView(this, subComponentList, isDeprecated, isDisabled))
        }
    }

    override fun python(pw: PythonWriter) {
        // This node's pair comes first, followed by the children in their order.
        val variableNameList: MutableList<Pair<String, String>> = mutableListOf()

        this.variableList?.also {
            variableNameList.add(it)
        }
        children().forEach {
            (it as DistanceNode).variableList?.also { pair ->
                variableNameList.add(pair)
            }
        }
        // When no pair is available, no line is written.
        if(variableNameList.isNotEmpty()) {
            // For example, pairs (a, [1.0, 2.0, 3.0]) and (b, [0.0, 0.0, 0.0]) produce a, b =
            // [1.0, 2.0, 3.0], [0.0, 0.0, 0.0].
            val left = variableNameList.map { it.first }.joinToString()
            val right = variableNameList.map { it.second }.joinToString()
            pw.appendln("$left = $right")
        }

    }

    /**
     * Null when variableName is null or postfix returns null; the return inside run exits the
     * getter itself.
     */
    val variableList: Pair<String, String>?
        get() = variableName?.run {
            Pair(
                this.postfix(componentNodeId)
                    ?: return null,
                "[$valueX, $valueY, $valueZ]"
            )

        }
}
