/*
 * Models an elif branch in a statement tree. It holds a condition string and a set of statement
 * variable names. It accepts only if or elif nodes before it and elif or else nodes after it, and
 * it renders itself as a tree entry, a timeline row, an edit view or Python source. Editing loads
 * the shared view model with this node before the view is opened with the node and the confirm
 * callback.
 */
package dra.node.statement

import dra.fx.set
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.motion.StatementAttribute
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.plusAssign

class ElseIfNode : StatementBlockNode(), StatementAttribute {
    var condition: String? = null
    override var statementVariableNameSet: Set<String> = mutableSetOf()

    // An if block parent counts as suppressed when its leading if node is suppressed
    override fun isParentSuppress(): Boolean =
         parents().any {
            if (it is IfBlockNode) it.ifNode().isSuppress else it.isSuppress
        }

    override fun clone(): Node {
        // The clone gets the base block state and the condition, and it shares the same
        // variable-name set instance.
        return ElseIfNode().apply { setValues(this@ElseIfNode) }
    }

    private fun setValues(other: ElseIfNode) {
        // Base block state is copied before the elif-specific fields.
        super.setValues(other)
        condition = other.condition
        statementVariableNameSet = other.statementVariableNameSet
    }

    fun afterElseIfNode() = after(ElseIfNode())

    fun afterElseNode() = after(ElseNode())

    override fun validateBeforeNode(node: Node): Boolean {
        return when (node) {
            is IfNode, is ElseIfNode -> super.validateBeforeNode(node)
            else -> {
                System.err.println("else if 이전에는 if 나 else if 만 추가 가능하다.")
                false
            }
        }
    }

    override fun validateAfterNode(node: Node): Boolean {
        return when (node) {
            is ElseIfNode, is ElseNode -> super.validateAfterNode(node)
            else -> {
                System.err.println("else if 다음에는 else if 나 else 만 추가 가능하다.")
                false
            }
        }
    }

    override fun validate(): Boolean {
        // A null, empty or whitespace-only condition such as "  " fails.
        return !condition.isNullOrBlank()
    }

    override fun subLabels(labels: MutableList<String>) {
        if (!condition.isNullOrBlank()) {
            // The non-null assertion holds because the blank check above rules out null.
            labels += condition!!
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.ELSE_IF)
        super.tree(trees)
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        val node = this

        return find(ElseIfNodeViewModel::class).apply {
            item = node
            // Rollback reloads the model's properties from the item, so the form shows this node's
            // current condition.
            rollback()
        }.let {
            find(
                ElseIfNodeView::class, FX.defaultScope, mapOf(
                    ElseIfNodeView::node set node,
                    ElseIfNodeView::onConfirm set onConfirm
                )
            )
        }
    }

    override fun python(pw: PythonWriter) {
        pw.appendln("elif $condition:", this)
        pw.increaseIndent()
        if (children.isNotEmpty()) {
            children.forEach {
                // Each suppressed child becomes a pass line, so the body keeps one statement per
                // child.
                if (!it.isSuppress) it.python(pw)
                else pw.appendln("pass", this)
            }
            putDebugPass(pw)
        } else {
            // Python rejects an empty block, so a childless elif still gets a body.
            pw.appendln("pass", this)
        }
        // Indent is restored so a following elif or else lines up with this one.
        pw.decreaseIndent()
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        val box = timeline.hbox()
        box += timeline.icon(this, NodeType.ELSE_IF)
        // The branch icon comes first, followed by each child's timeline in child order.
        children.forEach { child ->
            box += child.timeline(timeline)
        }
        return box
    }

    /**
     * Names from the statement attribute are merged with the stored set, and duplicates are
     * dropped by the set union.
     */
    override fun getUsedVariableNameSet(): Set<String>
        = super<StatementAttribute>.getUsedVariableNameSet() + statementVariableNameSet
}
