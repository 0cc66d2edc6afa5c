/*
 * Represents a function call inside a skill and produces the Python for it. The `component` getter
 * asks the skill manager, reached through `find<IoController>()`, for this node's
 * `FunctionComponent`. `python` writes the call line. `getFunctionDrl` writes the matching method
 * definition, using either the component's inline drl or a global function. `writeGlobalFunction`
 * copies that global function under a renamed def. `getComponentArgs` and `getNodeArgs` turn the
 * component's argument list into generated text, and the second one resolves bound arguments
 * against nodes under the main skill node.
 */
package dra.node.skill

import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.Component
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.get
import dra.engine.IoController
import dra.node.ComplexNode
import dra.node.Definition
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
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.label

class FunctionNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean = false,
    val functionName: String,
    val funPrimaryKey: Pair<UUID, UUID>
) : ComplexNode(), SkillComponentNode, WorkcellUiComponentNode {

    override fun clone(): Node {
        // The copy gets the same constructor values, then `setValues` hands the rest of the state
        // to the superclass copy.
        return FunctionNode(metaPrimaryKey, componentNodeId, visible, functionName, funPrimaryKey).also { it.setValues(this) }
    }

    private fun setValues(other: FunctionNode) {
        super.setValues(other)
    }

    override fun validate(): Boolean {
        // Every state is accepted, because no field is checked.
        return true
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SKILL))
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.SKILL)

    override fun view(onConfirm: () -> Unit): UIComponent = object : Fragment() {
        override val root: Parent = label("Not Implemented")
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        // The call line is written to a new SIMULATION writer that is then dropped, and no views
        // are returned.
        python(PythonWriter(Definition.PythonScriptMode.SIMULATION))
        return emptyList()
    }


    /**
     * This yields null if the skill, the entry for componentNodeId, or its label is missing, or if
     * the label is not a `FunctionComponent`; otherwise it returns the result of `copy()`.
     */
    override val component: Component?
        get() = find<IoController>().engine.skillManager.get(metaPrimaryKey, componentNodeId)?.get(componentNodeId)?.label?.let {
            (it as? FunctionComponent)?.copy()
        }

    override fun python(pw: PythonWriter) {
        // The value is read into a local because a property with a custom getter cannot be
        // smart-cast.
        val component = component
        if (component is FunctionComponent) {
            // A call is emitted when the component has inline drl or a global function. The method name uses the
            // componentNodeId postfix so it matches the def written by getFunctionDrl, and a
            // non-blank outputName receives the result.
            if(component.drl != null || getGlobalFunction() != null)pw.appendln("${component.outputName?.takeIf { it.isNotBlank() }?.let { "${it.postfix(this)} = " } ?: ""}skill_${metaPrimaryKey.postfix()}.${functionName.postfix(componentNodeId)}()")
        }
    }
    fun writeGlobalFunction(skillDrl: StringBuffer) {
        getGlobalFunction()?.let {
            // Only the exact text "def name(" is renamed, to name_<funPrimaryKey postfix>. This is
            // the name that `getFunctionDrl` calls when there is no inline drl.
            val globalFncDrl = it.drl.replace("def $functionName(", "def ${functionName}_${funPrimaryKey.postfix()}(")
            // The text is split on CRLF or LF, and blank lines are dropped.
            globalFncDrl.split("(\\r\\n|\\n)".toRegex()).forEach { line->
                if(line.isNotBlank())skillDrl.appendln(line)
            }
            // Appending "\n" through `appendln` ends the function with an extra blank line.
            skillDrl.appendln("\n")
        }
    }
    private fun getGlobalFunction() = find<IoController>().engine.skillManager.getGlobalFunctionDefined(funPrimaryKey)

    fun getComponentArgs(): List<ArgumentModel> {
        return component?.let {
            (it as FunctionComponent).argumentList.map { arg ->
                arg.compId.let { compId ->
                    if (compId == null) {
                        val variable = if (arg.variable == "None") "None" else arg.variable.toString()
                        ArgumentModel(arg.name, variable, null)
                    } else {
                        // A bound argument takes the variable postfixed with its compId, or the
                        // raw variable when the postfix gives null.
                        val variable = arg.variable.toString().postfix(compId) ?: arg.variable.toString()
                        ArgumentModel(arg.name, variable, compId)
                    }
                }
            }
        } ?: emptyList()
    }

    // Resolves component-bound arguments against the nodes of the enclosing main skill
    fun getNodeArgs(isFunction: Boolean): List<String> {
        return (component as? FunctionComponent)?.let {
            // Only arguments bound to a component are kept, as (compId, variable) pairs.
            val args: List<Pair<UUID, String>> = it.argumentList.mapNotNull { arg ->
                arg.compId?.let { compId -> compId to arg.variable.toString() }
            }
            val replaceArgs = mutableListOf<String>()
            val main = findMainSkillNode()
            main?.children()?.let { node ->
                val nodes = ArrayList(node)
                node.forEach { n ->
                    if (n is ComplexNode) {
                        val children = n.children()
                        nodes.addAll(n.childrenRecursive(children))
                    }
                }
                nodes.forEach { n ->
                    args.forEach { arg ->
                        if (arg.first == (n as SkillComponentNode).componentNodeId) {
                            // Outside function mode, each entry becomes a keyword assignment
                            // "var_<compId>=var_<node postfix>".
                            val pre =  if (!isFunction) "${arg.second.postfix(arg.first)}=" else ""
                            when(n){
                                is FunctionNode->{
                                }
                                else->replaceArgs.add("$pre${arg.second.postfix(n)}")
                            }
                        }
                    }
                }
            }
            replaceArgs
        } ?: emptyList()
    }

    fun getFunctionDrl(): String? {
        val component = component
        if (component is FunctionComponent) {
            // Inline drl takes precedence over the global function's drl, and with neither the
            // result is null.
            val drl = component.drl ?: find<IoController>().engine.skillManager.getGlobalFunctionDefined(funPrimaryKey)?.drl
            drl?.let {drlComp->
                val result = StringBuffer()
                val comArgs = getComponentArgs()
                // The comma is written only when there are arguments, so with none the header is
                // "(self):".
                val argHeader = if (comArgs.isNotEmpty()) ", " else ""
                val fncArgs =
                    comArgs.joinToString(", ") { arg -> "${arg.name}=${arg.compId?.let { "\"${it.under()}\"" } ?: arg.variable.toString()}" }
                // Unbound arguments default to their variable text and bound ones to their quoted
                // `under()` text. For example, a with variable 5 and b bound to X gives "def
                // f_<id>(self, a=5, b="<X under>"):".
                val replaceFncName = "def ${functionName.postfix(componentNodeId)}(self$argHeader$fncArgs):"
                val writeInitialization = {
                    result.appendln("    $replaceFncName")
                    result.appendln("        # Variable initialization Start")

                    comArgs.forEach { arg ->
                        val compareValue = arg.compId?.let {
                            "== \"${it.under()}\""
                        } ?: "!= ${arg.variable}"
                        // A bound argument still equal to its quoted marker is replaced by
                        // self.<variable>. An unbound one gets the self-assignment "if a != 5: a =
                        // a".
                        result.appendln("        if ${arg.name} ${compareValue}: ${arg.name} = ${if (arg.compId != null) "self.${arg.variable}" else arg.name}")
                    }
                    result.appendln("        # Variable initialization End\n")
                }
                if (component.drl != null) {
                    drlComp.split("(\\r\\n|\\n)".toRegex()).forEach { line->
                        if(line.isNotBlank()) {
                            // In inline drl, any line containing "def functionName" is replaced by
                            // the generated header and initialization, and every other line is
                            // indented four spaces.
                            if(line.contains("def $functionName")){
                                writeInitialization()
                            }else result.appendln("    $line")
                        }
                    }
                }else {
                    writeInitialization()
                    // For a global function, the body forwards the arguments to the renamed
                    // function and returns its value only when outputName is non-blank.
                    val returnType = if(component.outputName.isNullOrBlank()) "" else "return "
                    result.appendln("        $returnType${functionName}_${funPrimaryKey.postfix()}(${comArgs.joinToString(", ") { "${it.name}" }})")
                }
                return result.toString()
            }
        }
        return null
    }

}
