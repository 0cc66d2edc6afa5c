/*
 * Represents a toggle button of a workcell UI skill component and holds the on/off value the user
 * picks. The metaPrimaryKey and componentNodeId pair locates the component's tree through the
 * skill manager taken from IoController. componentView builds a ToggleButtonView from that tree,
 * python writes the chosen value as an assignment, and component returns the ToggleButton with its
 * default set to toggleValue. When a lookup comes back empty, these give no view, no Python line
 * or a null component.
 */
package dra.node.skill

import dra.common.view.message
import dra.dsl.skill.Component
import dra.dsl.skill.ToggleButton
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
import javafx.scene.Parent
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.label
import tornadofx.find
import java.util.UUID

class ToggleButtonNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : Node(), SkillComponentNode, WorkcellUiComponentNode {

    /**
     * The only state beyond the constructor keys: clone carries it over, python prints it, and
     * component uses it as the default value.
     */
    var toggleValue = false

    override fun clone(): Node = ToggleButtonNode(metaPrimaryKey, componentNodeId, visible).also {
        it.setValues(this)
    }

    private fun setValues(other: ToggleButtonNode) {
        super.setValues(other)
        toggleValue = other.toggleValue
    }

    override fun validate(): Boolean = true

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SKILL))
    }

    override fun view(onConfirm: () -> Unit): UIComponent = object : Fragment() {
        override val root: Parent = label("Not Implemented")
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.SKILL)

    /**
     * Gives an empty list when the tree is missing or its label is not a ToggleButton; otherwise
     * gives exactly one view, found through the framework with the label text, both flags and the
     * assignment name as parameters.
     */
    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        val skillManager = find<IoController>().engine.skillManager
        return skillManager.get(metaPrimaryKey, componentNodeId)
            ?.let { tree ->
                tree.label<ToggleButton>()?.let { toggleButton ->
                    ToggleButtonView.Parameter(
                        this,
                        toggleButton.labelCode.message(),
                        isDeprecated,
                        isDisabled,
                        toggleButton.valueAssignName
                    )
                }
            }
            ?.let { parameters -> listOf(find(ToggleButtonView::class, parameters)) }
            .orEmpty()
    }

    override fun python(pw: PythonWriter) {
        val skillManager = find<IoController>().engine.skillManager
        // Writes nothing when the tree, the ToggleButton label or its valueAssignName is absent;
        // the assigned name is valueAssignName passed through postfix for this node.
        skillManager.get(metaPrimaryKey, componentNodeId)
            ?.let { tree ->
                tree.label<ToggleButton>()?.let { toggleButton ->
                    toggleButton.valueAssignName?.let { it.postfix(this) }
                        ?.let {
                            // Python boolean literals, so a switched-on toggle yields a line such
                            // as name = True.
                            val value = if (toggleValue) "True" else "False"
                            pw.appendln("$it = $value")
                        }
                }
            }
    }

    /**
     * Resolved through getWciUiComponentTree rather than get; a label of any other type gives
     * null, and the result carries toggleValue as defaultValue.
     */
    override val component: Component?
        get() = find<IoController>().engine.skillManager
            .getWciUiComponentTree(metaPrimaryKey)
            ?.get(componentNodeId)
            ?.label
            ?.let { it as? ToggleButton }
            ?.copy(
                defaultValue = toggleValue
            )
}
