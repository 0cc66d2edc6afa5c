/*
 * Models one choice of a radio accordion as a composite skill node. It writes Python only while
 * isChecked is true, and the group view sets that flag from the selected radio index. Its
 * component view wraps the views of its skill-component children in a single
 * RadioAccordionNodeView.
 */
package dra.node.skill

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
import tornadofx.UIComponent
import tornadofx.Fragment
import tornadofx.label
import java.util.UUID

class RadioAccordionNode(override val metaPrimaryKey: Pair<UUID, UUID>, override val componentNodeId: UUID, override val visible: Boolean, val labelCode: String?) : ComplexNode(), SkillComponentNode {

    var isChecked = false

    /**
     * The copy is built from the constructor values and then filled by setValues, which here only
     * calls the parent class.
     */
    override fun clone(): Node = RadioAccordionNode(metaPrimaryKey, componentNodeId, visible, labelCode).also { it.setValues(this) }

    private fun setValues(other: RadioAccordionNode) {
        super.setValues(other)
    }

    override fun validate(): Boolean {
        return true
    }

    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.SKILL)
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.SKILL)

    override fun view(onConfirm: () -> Unit): UIComponent = object : Fragment() {
        override val root: Parent = label("Not Implemented")
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        // Children that are not skill components are logged as errors and add no view.
        val childViews = children().flatMap { if (it is SkillComponentNode) it.componentView(isDeprecated, isDisabled) else { logger.error(Tag.NODE.Skill, "Invalid Children : $it"); emptyList() } }
        return listOf(RadioAccordionNodeView(this, childViews))
    }

    override fun python(pw: PythonWriter) {
        // When unchecked, nothing is written, so an unselected choice adds nothing to the Python
        // output.
        if (isChecked) {
            children().forEach { childView -> childView.python(pw) }
        }
    }
}
