/*
 * Models a step that stops the thread held in a chosen variable, where only names set by RunNodes
 * placed before it, in its own or an enclosing block, count. That name drives validation, the
 * label, the editor and the emitted thread_stop line.
 */
package dra.node.other

import dra.fx.set
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.OtherNode
import dra.node.PythonWriter
import dra.node.Tree
import tornadofx.UIComponent
import tornadofx.find

class KillNode : Node(), OtherNode {
    var variable: String? = null

    override fun clone() = KillNode().also { it.setValues(this) }
    private fun setValues(other: KillNode) {
        super.setValues(other)
        variable = other.variable
    }

    /**
     * Valid only with a non-blank name that an earlier RunNode still defines; a node without a
     * parent finds no names and fails.
     */
    override fun validate() = !variable.isNullOrBlank() && runNodeVariables().contains(variable)

    override fun subLabels(labels: MutableList<String>) {
        variable?.let { if (it.isNotBlank()) labels.add(it) }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.KILL_THREAD))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        // The candidate names are filled in before the item is bound, and rollback then reloads
        // the model's fields from this node.
        find<KillNodeViewModel>().apply {
            variableNames.setAll(this@KillNode.runNodeVariables())
            item = this@KillNode
            rollback()
        }
        return find<KillNodeView>(tornadofx.FX.defaultScope, KillNodeView::node set this, KillNodeView::onConfirm set onConfirm)
    }

    override fun python(pw: PythonWriter) {
        pw.appendln("thread_stop($variable)", this)
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.KILL_THREAD)

    override fun correction() {
        super.correction()

        val variables = runNodeVariables()
        // A null variable is never contained, so it simply stays null.
        if (!variables.contains(variable))
            variable = null
    }

    fun runNodeVariables() = runNodeVariables(this)
    private fun runNodeVariables(baseNode: Node): List<String> {
        val labels = mutableListOf<String>()
        baseNode.parent?.let { parent ->
            val baseIndex = parent.children.indexOf(baseNode)

            // With parent children [RunNode a, this, RunNode b], only a is collected because b's
            // index is past this node's; the recursion then adds the names visible from the
            // parent's own position.
            parent.children.forEachIndexed { index, subNode ->
                if (index > baseIndex)
                    return@forEachIndexed

                if (subNode is RunNode) {
                    subNode.variableName.let {
                        if (!it.isNullOrBlank())
                            labels.add(it)
                    }
                }
            }

            labels.addAll(runNodeVariables(parent))
        }

        return labels.asReversed()
    }
}
