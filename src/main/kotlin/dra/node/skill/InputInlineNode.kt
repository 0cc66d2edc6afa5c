/*
 * Holds a user-entered inline value for an InputInline skill component, which it looks up through
 * the engine's skill manager by metaPrimaryKey and componentNodeId. Validation, the component view
 * and Python output each fetch the component again from the IoController in the default scope.
 * When the lookup fails, each one falls back: validation fails, the view list is empty, and no
 * Python is written. The stored value is carried over on clone and returned as the defaultValue of
 * the exposed component.
 */
package dra.node.skill

import dra.dsl.skill.validate
import dra.dsl.skill.Component
import dra.dsl.skill.InputInline
import dra.dsl.skill.UserInputType
import dra.dsl.skill.get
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
import dra.node.WorkcellUiComponentNode
import java.util.UUID
import javafx.scene.Parent
import kotlin.collections.emptyList
import kotlin.collections.listOf
import tornadofx.FX
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.label

class InputInlineNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : Node(), SkillComponentNode, WorkcellUiComponentNode {

    /**
     * A null value means nothing has been entered yet, and Python output writes it as None.
     */
    var inputInlineValue: String? = null

    /**
     * The constructor copies only the identity fields, so setValues must run afterwards to carry
     * over the base state and the entered value.
     */
    override fun clone(): Node = InputInlineNode(metaPrimaryKey, componentNodeId, visible).also {
        it.setValues(this@InputInlineNode)
    }

    private fun setValues(other: InputInlineNode) {
        super.setValues(other)
        inputInlineValue = other.inputInlineValue
    }

    /**
     * Backslashes are escaped first so that the backslashes added by the later replacements are
     * not doubled again; for example, a"b becomes a\"b.
     */
    private fun escapePython(text: String?): String =
        text.orEmpty().replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")

    /**
     * Passes only when the type's validate returns an empty result, meaning no errors; a label
     * that is not an InputInline also fails.
     */
    override fun validate(): Boolean {
        val componentNode =
            find<IoController>(FX.defaultScope).engine.skillManager.get(metaPrimaryKey, componentNodeId) ?: return false
        // A missing component is invalid; a component without an input type accepts any value.
        return componentNode.label<InputInline>()?.let { inputInline ->
            inputInline.type?.validate(inputInlineValue, inputInline.unit)?.isEmpty() ?: true
        } ?: false
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SKILL))
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node =
        timeline.icon(this, NodeType.SKILL)

    override fun view(onConfirm: () -> Unit): UIComponent = object : Fragment() {
        override val root: Parent = label("Not Implemented")
    }

    /**
     * Returns at most one InputInlineView, and an empty list when the component or its InputInline
     * label cannot be found.
     */
    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        val componentNode =
            find<IoController>(FX.defaultScope).engine.skillManager.get(metaPrimaryKey, componentNodeId)
                ?: return emptyList()
        val inputInline = componentNode.label<InputInline>() ?: return emptyList()
        return listOf(
            find(InputInlineView::class,
                InputInlineView.Parameter(
                    this, inputInline = inputInline,
                    isDeprecated = isDeprecated, isDisabled = isDisabled
                )
            )
        )
    }

    override fun python(pw: PythonWriter) {
        val componentNode =
            find<IoController>(FX.defaultScope).engine.skillManager.get(metaPrimaryKey, componentNodeId) ?: return
        componentNode.label<InputInline>()?.let { inputInline ->
            val valuePrefix = when {
                // The left-hand name comes from valueAssignName.postfix applied to this node;
                // without a valueAssignName no line is written.
                inputInline.valueAssignName != null -> inputInline.valueAssignName!!.postfix(this@InputInlineNode)
                else -> null
            }
            if (valuePrefix != null) {
                // Emits the assignment; string inputs are quoted, missing values become None.
                val value = when {
                    inputInlineValue == null -> "None"
                    // Only string types are quoted and escaped, so He said "hi" becomes "He said
                    // \"hi\"", while a numeric entry such as 3.5 is written unquoted as x = 3.5.
                    inputInline.type is UserInputType.UserInputString -> "\"${escapePython(inputInlineValue)}\""
                    else -> inputInlineValue
                }
                pw.appendln("${valuePrefix} = ${value}")
            }
        }
    }

    /**
     * Looks the component up through the UI component tree rather than skillManager.get, and
     * returns a data-class copy with defaultValue set, leaving the tree's label unchanged; any
     * other label type gives null.
     */
    override val component: Component? get() =
        find<IoController>(FX.defaultScope).engine.skillManager.getWciUiComponentTree(
            metaPrimaryKey
        )?.get(componentNodeId)?.label?.let { skillComponent ->
            if (skillComponent is InputInline) {
                skillComponent.copy(defaultValue = inputInlineValue)
            } else null
        }
}
