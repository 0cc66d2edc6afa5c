/*
 * Holds a selected coordinate for a skill component and turns it into one assignment line in
 * generated Python. The coordinate stays null until it is set, which keeps validate false, and
 * clones copy it. python looks up the CoordinateSelect label by the node's key pair. It writes
 * nothing when that label or its assigned variable name is missing.
 */
package dra.node.skill

import dra.dsl.skill.CoordinateSelect
import dra.dsl.skill.label
import dra.engine.IoController
import dra.extenstion.getPacketCode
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
import tornadofx.find
import tornadofx.label

class CoordinateSelectNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : Node(), SkillComponentNode {

    var coordinate: String? = null

    override fun clone() = CoordinateSelectNode(metaPrimaryKey, componentNodeId, visible).also { coordinateSelectNode ->
        coordinateSelectNode.setValues(this)
    }

    private fun setValues(coordinateSelectNode: CoordinateSelectNode) {
        super.setValues(coordinateSelectNode)
        coordinate = coordinateSelectNode.coordinate
    }

    override fun validate(): Boolean {
        return coordinate != null
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SKILL))
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.SKILL)

    override fun view(onConfirm: () -> Unit): UIComponent = object : Fragment() {
        override val root: Parent = label("Not Implemented")
    }

    /**
     * Always returns exactly one view, bound to this node.
     */
    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> =
        listOf(CoordinateSelectView(this, isDeprecated, isDisabled))

    internal override fun python(pw: PythonWriter) {
        find<IoController>().engine.skillManager.get(metaPrimaryKey, componentNodeId)?.label<CoordinateSelect>()?.let { coordinate ->
            coordinate.valueAssignName?.postfix(this)?.let {
                val coordinateCode = this.coordinate?.getPacketCode()

                // A packet code other than -1 is written as the value, so a code of 5 gives "name
                // = 5". A code of -1 falls back to the raw coordinate text.
                if (coordinateCode == null || coordinateCode != -1) {
                    pw.appendln("$it = $coordinateCode")
                } else {
                    pw.appendln("$it = ${this.coordinate}")
                }
            }
        }
    }
}
