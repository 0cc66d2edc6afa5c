/*
 * A skill node that holds one checked flag. It shows its child component nodes inside a single
 * accordion-toggle view. componentView collects the views of the children that are skill
 * components and wraps them in one AccordionToggleNodeView. python writes an optional boolean
 * assignment and then the code of every child, whether or not the toggle is checked. clone copies
 * the flag and the base state through setValues, so copies keep the user's choice.
 */
package dra.node.skill

import dra.dsl.skill.AccordionToggleComponent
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
import java.util.UUID
import javafx.scene.Parent
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.label

class AccordionToggleNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean,
    private val variableName: String?,
) : ComplexNode(), SkillComponentNode {

    /**
     * Defaults to true. The view model edits it, clone copies it, and python writes it out as True
     * or False.
     */
    var isChecked: Boolean = true

    /**
     * Rebuilds the node from its constructor values, then copies the base state and isChecked
     * through setValues.
     */
    override fun clone(): Node = AccordionToggleNode(metaPrimaryKey, componentNodeId, visible, variableName)
            .also { it.setValues(this) }

    private fun setValues(other: AccordionToggleNode) {
        super.setValues(other)
        isChecked = other.isChecked
    }

    override fun validate(): Boolean = true

    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.SKILL)
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.SKILL)

    override fun view(onConfirm: () -> Unit): UIComponent = object : Fragment() {
        override val root: Parent = label("Not Implemented")
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        // Children that are not a SkillComponentNode are logged and give no view, so only
        // component children are nested.
        val childViews = children()
            .flatMap {
                when (it) {
                    is SkillComponentNode -> it.componentView(isDeprecated, isDisabled)
                    else -> {
                        logger.error(Tag.NODE.Skill, "Invalid Children : $it")
                        emptyList()
                    }
                }
            }
        // The label name code is looked up by the meta key pair and the component id. It is null
        // if any step of the chain yields null, and the view then shows a fallback title.
        val nameCode = find<IoController>().engine.skillManager[metaPrimaryKey, componentNodeId]
            ?.label(AccordionToggleComponent::class)
            ?.nameCode

        val view = AccordionToggleNodeView(isDeprecated, isDisabled, this,nameCode, childViews)
        return listOf(view)
    }

    override fun python(pw: PythonWriter) {
        // With no variable name, no assignment is written, but the children still write their
        // code. For a name x with isChecked false, the line is x with this node's postfix, then "
        // = False".
        if (variableName != null) {
            pw.appendln("${variableName.postfix(this)} = ${if (isChecked) "True" else "False"}")
        }
        //sub node 역시 유효 값
        children().forEach { it.python(pw) }
    }
}
