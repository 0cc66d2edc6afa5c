/*
 * Represents a radio-group skill component as a program node that remembers the chosen option's
 * id. The RadioGroup definition is looked up through the IoController's skill manager by
 * metaPrimaryKey and componentNodeId. componentView turns that definition into a RadioGroupView,
 * and python resolves the stored id to an option value and writes an assignment. component returns
 * the definition with the current selection as its default.
 */
package dra.node.skill

import dra.common.view.message
import dra.dsl.skill.Component
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.get
import dra.dsl.skill.label
import dra.engine.IoController
import dra.fx.view.find
import dra.logger.Tag
import dra.logger.logger
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import dra.node.WorkcellUiComponentNode
import javafx.scene.Parent
import kotlin.collections.listOf
import tornadofx.FX
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.label
import java.util.UUID
import kotlin.Pair

class RadioGroupNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : Node(), SkillComponentNode, WorkcellUiComponentNode {
    /**
     * Id of the selected option, matched against the ids in RadioGroup.options; null means nothing
     * is chosen, and python then logs an error and writes nothing.
     */
    var radioGroupValue: UUID? = null
    var horizontal: Boolean = true

    override fun clone(): Node {
        val node = RadioGroupNode(metaPrimaryKey, componentNodeId, visible)
        node.setValues(this)
        return node
    }

    /**
     * clone depends on this copy so the new node keeps the chosen option.
     */
    private fun setValues(other: RadioGroupNode) {
        super.setValues(other)
        radioGroupValue = other.radioGroupValue
    }

    override fun validate(): Boolean {
        return true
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

    /**
     * Returns an empty list when the skill lookup fails or its label is not a RadioGroup.
     * Orientation is taken from the definition's horizontal flag.
     */
    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        val skillTree =
            find<IoController>(FX.defaultScope).engine.skillManager.get(metaPrimaryKey, componentNodeId)
                ?: return emptyList()
        val radioGroup = skillTree.label<RadioGroup>() ?: return emptyList()
        val parameter = RadioGroupView.Parameter(
            node = this,
            label = radioGroup.labelCode.message(),
            options = radioGroup.options,
            horizontal = radioGroup.horizontal,
            isDeprecated = isDeprecated,
            isDisabled = isDisabled
        )
        return listOf(
            find(RadioGroupView::class, parameter)
        )
    }

    override fun python(pw: PythonWriter) {
        val component =
            find<IoController>(FX.defaultScope).engine.skillManager.get(metaPrimaryKey, componentNodeId)
        val radioGroup = component?.label<RadioGroup>() ?: return
        // Without a valueAssignName there is no target to assign to, so no line is written.
        val valueAssignName = radioGroup.valueAssignName?.postfix(this) ?: return

        if (radioGroupValue == null) {
            logger.error(
                Tag.NODE.Skill,
                "Invalid State radioGroupValue should not null : node = $this, radioGroup = $radioGroup"
            )
            return
        }
        // An id that matches no option is logged and yields no output rather than a partial
        // assignment.
        val option =
            radioGroup.options.firstOrNull { option -> option.id == radioGroupValue } ?: run {
                logger.error(
                    Tag.NODE.Skill,
                    "cannot find connected option value : node = $this, radioGroup = $radioGroup, radioGroupValue = $radioGroupValue"
                )
                return
            }
        val value = option.value

        // Emits for example `speed = 2` when the matching option's value is 2; the value is
        // inserted as-is, without quoting.
        pw.appendln("$valueAssignName = $value")
    }

    /**
     * Reads the definition from the workcell UI component tree and returns a copy whose
     * defaultValue is the current selection, or null when the label is missing or not a
     * RadioGroup.
     */
    override val component: Component? get() {
        val skillTree =
            find<IoController>(FX.defaultScope).engine.skillManager.getWciUiComponentTree(metaPrimaryKey)
                ?.get(componentNodeId)
        return skillTree?.label?.let {
            if (it is RadioGroup) {
                it.copy(
                    defaultValue = radioGroupValue
                )
            } else {
                null
            }
        }
    }
}
