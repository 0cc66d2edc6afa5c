/*
 * Turns a skill and its child nodes into Python text. componentView flattens the views of
 * SkillComponentNode children. python writes one skill instance line before the first FunctionNode
 * child and then each child's own code. writeSkillDrl emits the matching Skill_ class, whose
 * constructor takes the arguments of nested function nodes that come from outside this skill. Both
 * writers gather FunctionNode descendants through childrenRecursive.
 */
package dra.node.skill

import dra.engine.IoController
import dra.logger.Tag
import dra.logger.logger
import dra.node.ComplexNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import java.util.UUID

class MainSkillNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
)
    : ComplexNode(), SkillComponentNode {

    /**
     * The copy gets the same key, id and visibility, then the rest of the node state through
     * setValues.
     */
    override fun clone(): Node = MainSkillNode(metaPrimaryKey, componentNodeId, visible).also { it.setValues(this) }

    private fun setValues(other: MainSkillNode) {
        super.setValues(other)
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> =
        children()
            .mapNotNull {
                if (it is SkillComponentNode)
                    it.componentView(isDeprecated, isDisabled)
                else {
                    // A child of the wrong type is logged and skipped, so the other children still
                    // produce views.
                    logger.error(Tag.NODE.Skill, "child should be a SkillComponentNode: $it")
                    null
                }
            }
            .flatten()

    override fun validate() = validateChildren()

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = TODO("not implemented")

    override fun view(onConfirm: () -> Unit): UIComponent = TODO("not implemented")

    override fun python(pw: PythonWriter) {
        var isWrite = false

        children.forEach {
            // the skill instance is written once, before the first function node
            if (it is FunctionNode && !isWrite) {
                // Arguments come from every nested FunctionNode, not just direct children;
                // distinct keeps each name once, so two functions both taking x give "(x)".
                val functionNodes = childrenRecursive(children).filterIsInstance<FunctionNode>()
                val args =
                    functionNodes
                        .flatMap { it.getNodeArgs(false) }
                        .distinct()
                        .joinToString(", ")
                // The postfix ties this instance name to the Skill_ class name written by
                // writeSkillDrl.
                pw.appendln("skill_" + metaPrimaryKey.postfix() + " = _skill." + ("Skill_" + metaPrimaryKey.postfix() + "(" + args + ")"))

                // Without a FunctionNode child, no instance line is written.
                isWrite = true
            }

            it.python(pw)
        }
    }

    fun writeSkillDrl(skillDrl: StringBuffer) {
        with(FX.defaultScope) {
            val ctl = find<IoController>().engine
            // A key with no skill entry appends nothing.
            val skillMeta = ctl.skillManager[metaPrimaryKey] ?: return
            val functionNodes = childrenRecursive(children).filterIsInstance<FunctionNode>()
            // arguments that are not produced by one of this skill's own function nodes
            val args =
                functionNodes
                    .flatMap { it.getComponentArgs() }
                    .filter { arg -> !functionNodes.map { it.componentNodeId }.contains(arg.compId) }
                    .mapNotNull { if (it.compId != null) it.variable else null }
                    .distinct()

            // With no arguments the body is a bare "self" so the method is not empty; args a and b
            // give "self.a = a" and "self.b = b" lines.
            skillDrl.appendln(
                """
                |# ${skillMeta.name}
                |class Skill_${metaPrimaryKey.postfix()}:
                |    def __init__(self${if (args.isNotEmpty()) ", " else ""}${args.joinToString(", ")}):
                |        ${if (args.isEmpty()) "self" else args.joinToString("\n        ") { "self.$it = $it" }}
                |

                |${functionNodes.mapNotNull { it.getFunctionDrl() }.joinToString("\n\n")}
            """.trimMargin()
            )
        }
    }
}
