/*
 * A skill-tree node that holds one global variable name and its value. It shows as a skill icon,
 * always validates and offers no editing views. When Python is written, the shared set
 * SkillProperty.skillGlobalVariableNames decides whether a declaration is emitted: only the first
 * node written for a given name produces one, so later nodes with the same name but a different
 * value produce nothing.
 */
package dra.node.skill

import dra.dsl.skill.Component
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.get
import dra.engine.IoController
import dra.node.ComplexNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import dra.node.WorkcellUiComponentNode
import dra.node.skill.supports.SkillProperty

import java.util.UUID

import javafx.scene.Parent

import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.label

class GlobalVariableNode(
        override val metaPrimaryKey: Pair<UUID, UUID>,
        override val componentNodeId: UUID,
        override val visible: Boolean = false,
        val variableName: String, val value: Any
): ComplexNode(), SkillComponentNode, WorkcellUiComponentNode {

    /**
     * The constructor copies the declared fields, then setValues copies the inherited base state.
     */
    override fun clone(): Node = GlobalVariableNode(metaPrimaryKey, componentNodeId, visible, variableName, value).also {
        it.setValues(this)
    }

    private fun setValues(other: GlobalVariableNode) {
        super.setValues(other)
    }

    /**
     * There is nothing to check, so this node always counts as valid.
     */
    override fun validate()= true

    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.SKILL)
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.SKILL)

    override fun view(onConfirm: () -> Unit): UIComponent = object: Fragment() {
        override val root: Parent = label("Not Implemented")
    }

    /**
     * Returns a copy of the stored GlobalVariableComponent, or null if the entry is missing or its
     * label has a different type.
     */
    override val component: Component? get()
        = (find<IoController>().engine.skillManager[metaPrimaryKey, componentNodeId]
            ?.get(componentNodeId)?.label as? GlobalVariableComponent)?.copy()

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean) = emptyList<SkillComponentNodeView>()

    /**
     * Write the global variable declaration to the python writer
     */
    override fun python(pw: PythonWriter) {
        //Check the global variable has been declared before
        if (variableName !in SkillProperty.skillGlobalVariableNames)
        {
            // The name is recorded before writing so that repeated nodes skip it.
            SkillProperty.skillGlobalVariableNames += variableName
            // For example, name count with value 3 writes "count, _skill.count = 3, 3". The value
            // goes in through toString, so a String value appears unquoted.
            pw.appendln("${variableName}, _skill.${variableName} = $value, $value")
        }
    }

    fun writeSetVariable(skillDrl: StringBuffer) {
        // Writes an assignment that resets the variable to None, followed by a line separator.
        skillDrl.append("${variableName} = None").appendln()
    }
}
