/*
 * Groups radio accordion children under one skill node whose selectedIndex marks the chosen one.
 * componentView gathers every child's views, marks the selected RadioAccordionNodeView as checked,
 * and wraps the result in one group view. python emits the children's code in order, while the
 * node's own view is only a placeholder label.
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
import java.util.UUID
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.label

class RadioAccordionGroupNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean,
    val labelCode: String?
) : ComplexNode(), SkillComponentNode {

    /**
     * Null means no choice. The index is matched against radio accordion views, not against
     * children, and clone copies it.
     */
    var selectedIndex: Int? = null

    override fun clone(): Node {
        return RadioAccordionGroupNode(
            metaPrimaryKey = metaPrimaryKey,
            componentNodeId = componentNodeId,
            visible = visible,
            labelCode = labelCode
        ).apply {
            setValues(this@RadioAccordionGroupNode)
        }
    }

    private fun setValues(other: RadioAccordionGroupNode) {
        super.setValues(other)
        selectedIndex = other.selectedIndex
    }

    override fun validate() = true

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SKILL))
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.SKILL)

    override fun view(onConfirm: () -> Unit): UIComponent {
        return object : Fragment() {
            override val root: Parent = label("Not Implemented")
        }
    }

    /**
     * Children that are not skill components are logged and contribute no views, so they never
     * shift the index.
     */
    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> = children().flatMap {
        if (it is SkillComponentNode) {
            it.componentView(isDeprecated, isDisabled)
        } else {
            logger.error(Tag.NODE.Skill, "Invalid Children : $it")
            emptyList()
        }
    }.let { childViews ->
        // The index counts only RadioAccordionNodeView entries across the views of all children.
        childViews.filterIsInstance<RadioAccordionNodeView>().forEachIndexed { index, view ->
            val selected = selectedIndex

            // Only ever sets the flag to true, so other views keep whatever isChecked they already
            // had. For example, selectedIndex 1 checks the second radio accordion view even when a
            // plain view sits between the two.
            if (selected != null && selected == index) {
                view.node.isChecked = true
            }
        }
        listOf(RadioAccordionGroupView(node = this, childViews = childViews))
    }

    override fun python(pw: PythonWriter) {
        children().forEach {
            it.python(pw)
        }
    }
}
