/*
 * Models an if block in the node tree: it holds a condition string, accepts only else-if or else
 * nodes after it, and turns its children into Python, tree rows, timeline icons and an editing
 * view. validate needs a non-blank condition. python writes "if <condition>:", indents, emits each
 * child or "pass", then restores the indent. The used variable names join the StatementAttribute
 * default with statementVariableNameSet.
 */
package dra.node.statement

import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.motion.StatementAttribute

import tornadofx.UIComponent
import tornadofx.plusAssign

/**
 * if 노드
 */
class IfNode: StatementBlockNode(), StatementAttribute {

    override fun clone(): Node {
        val node = IfNode()
        node.setValues(this)
        return node
    }

    private fun setValues(other: IfNode) {
        super.setValues(other)
        condition = other.condition
        // Assigns the same set reference as the source node rather than building a new set.
        statementVariableNameSet = other.statementVariableNameSet
    }

    /**
     * 해당 if의 조건
     */
    var condition: String? = null

    override var statementVariableNameSet: Set<String> = mutableSetOf()

    fun afterElseIfNode(): Boolean = after(ElseIfNode())

    fun afterElseNode(): Boolean = after(ElseNode())

    override fun validate(): Boolean {
        // Both null and blank text fail, so a condition of "  " is invalid.
        return condition != null && condition?.isNotBlank() ?: false
    }

    override fun before(node: Node): Boolean {
        return false
    }

    override fun validateBeforeNode(node: Node): Boolean {
        return false
    }

    override fun validateAfterNode(node: Node): Boolean {
        // Only ElseIfNode and ElseNode reach the inherited check; any other node type prints an
        // error and is rejected.
        when(node) {
            is ElseIfNode -> {}
            is ElseNode -> {}
            else -> {
                System.err.println("if 다음에는 else if 나 else 만 추가 가능하다.")
                return false
            }
        }
        return super.validateAfterNode(node)
    }

    override fun subLabels(labels: MutableList<String>) {
        condition?.let {
            if (it.isNotBlank()) {
                labels.add(it)
            }
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.IF))
        super.tree(trees)
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        return IfNodeView(this, onConfirm)
    }

    override fun python(pw: PythonWriter) {
        pw.appendln("if $condition:", this)
        pw.increaseIndent()
        if (children.isNotEmpty()) {
            children.forEach {
                // A suppressed child becomes "pass" so that its place in the block still has a
                // statement line.
                if (it.isSuppress) { pw.appendln("pass", this) } else { it.python(pw) }
            }
            putDebugPass(pw)
        } else {
            // An empty Python block is a syntax error, so a node with no children still gets a
            // body line.
            pw.appendln("pass", this)
        }
        pw.decreaseIndent()
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        val box = timeline.hbox()
        box += timeline.icon(this, NodeType.IF)
        children.forEach {
            box += it.timeline(timeline)
        }
        return box
    }

    override fun getUsedVariableNameSet(): Set<String> {
        // The explicit super<StatementAttribute> qualifier selects that interface's implementation
        // of getUsedVariableNameSet.
        return super<StatementAttribute>.getUsedVariableNameSet() + statementVariableNameSet
    }
}
