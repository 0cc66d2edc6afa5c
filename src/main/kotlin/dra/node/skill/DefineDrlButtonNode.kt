/*
 * A skill node backed by a DefineDrlButtonComponent fetched from the engine's skill manager. It
 * adds a SKILL tree entry and timeline icon and writes no Python of its own. Its main work is
 * writeDrl, which builds a script from three parts in order: the Python of the main skill node's
 * children that supply the button's arguments, the component's DRL text, and a call to the
 * function that text defines, with its results assigned to the return variable names.
 */
package dra.node.skill

import dra.dsl.skill.Component
import dra.dsl.skill.DefineDrlButtonComponent
import dra.dsl.skill.label
import dra.engine.IoController
import dra.node.Definition
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import dra.node.WorkcellUiComponentNode

import java.util.LinkedHashMap
import java.util.UUID

import javafx.scene.Parent

import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.label

class DefineDrlButtonNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : Node(), SkillComponentNode, WorkcellUiComponentNode {

    /**
     * Looked up again on every read, so it reflects the skill manager's current state; it is null
     * when the lookup or the label cast finds nothing.
     */
    override val component: Component?
        get() = find<IoController>().engine.skillManager.get(metaPrimaryKey, componentNodeId)
            ?.label<DefineDrlButtonComponent>()?.copy()

    /**
     * The constructor values are copied first, then setValues copies the base Node state.
     */
    override fun clone() = DefineDrlButtonNode(metaPrimaryKey, componentNodeId, visible).also {
        it.setValues(this)
    }

    private fun setValues(other: DefineDrlButtonNode) {
        super.setValues(other)
    }

    override fun validate() = true

    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.SKILL)
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.SKILL)

    override fun view(onConfirm: () -> Unit): UIComponent = object : Fragment() {
        override val root: Parent = label("Not Implemented")
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> = listOf(
        DefineDrlButtonView(
            this,
            component?.let { it as DefineDrlButtonComponent },
            isDeprecated,
            isDisabled
        )
    )

    override fun python(pw: PythonWriter) {
        // no-op
    }

    fun writeDrl() = buildString {
        component?.let { it as DefineDrlButtonComponent }?.let { btnComp ->
            val pw = PythonWriter(Definition.PythonScriptMode.SIMULATION)
            // Arguments without a compId are left out of the lookup but still appear in the call
            // below, with no id suffix.
            val argIds = btnComp.argumentList.mapNotNull { it.compId }
            this@DefineDrlButtonNode.findMainSkillNode()?.children()?.let { nodes ->
                // argument component id -> id of the node that provides it
                val key = LinkedHashMap<UUID, UUID>()
                // Children form the outer loop, so Python is written in child order. A component
                // found under several children is written once per child, and key keeps the last
                // child's id.
                nodes.forEach { node ->
                    argIds.forEach { argId ->
                        node.findComponent(argId)?.let {
                            (it as Node).python(pw)
                            key[argId] = it.id
                        }
                    }
                }
                append(pw.script()).appendln()
                btnComp.drl?.let { drl ->
                    drl.split(Regex("(\\r\\n|\\n)")).forEach {
                        // Blank lines of the DRL, including those left by CRLF or LF splitting,
                        // are dropped.
                        if (it.isBlank().not())
                            append(it).appendln()
                    }
                    val args = btnComp.argumentList.map {
                        val id = it.compId
                        // For example, an argument named x with variable pose whose compId maps to
                        // node N becomes x=pose_ followed by N passed through under().
                        val idName = if (id != null) "_${key[id]?.under()}" else ""
                        "${it.name}=${it.variable}$idName"
                    }.joinToString(", ")
                    // For "def pick(a):", the pieces are "", "pick" and "a):", so func[1] is the
                    // function name. Text with neither delimiter gives one piece, and no call is
                    // written.
                    val func = drl.split("def ", "(")
                    if (func.size > 1) {
                        val returnVars = btnComp.returnList.map {
                            val name = it.variableName
                            // A return entry without a variable name gets a random name, so it
                            // still fills its position on the left-hand side.
                            name ?: "unknown_${UUID.randomUUID().under()}"
                        }.joinToString(", ")
                        append(returnVars)
                        append("=${func[1]}($args)").appendln()
                    }
                }
            }
        }
    }
}
