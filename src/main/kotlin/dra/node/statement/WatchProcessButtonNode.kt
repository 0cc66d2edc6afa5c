/*
 * Models a block that, in generated Python, loops forever and can wait `time` before running its
 * FunctionInputNode children on each pass. Validation, labels, tree and timeline output all work
 * from the same children list, with start and end markers placed around it. Views come only from
 * startView and endView, because view() always throws.
 */
package dra.node.statement

import dra.node.ComplexNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.other.FunctionInputNode

import tornadofx.UIComponent
import tornadofx.find
import tornadofx.plusAssign

open class WatchProcessButtonNode : StatementBlockNode() {
    /**
     * True turns the wait on, while false and null both leave it off.
     */
    var type: Boolean? = false
    /**
     * Inserted verbatim into wait(...) in the Python output and also shown in the label.
     */
    var time: String? = "1"

    override fun clone(): Node {
        return WatchProcessButtonNode().also { it.setValues(this) }
    }

    /**
     * Copies type and time after the inherited state, and clone relies on this so that copies keep
     * both.
     */
    protected fun setValues(other: WatchProcessButtonNode) {
        super<StatementBlockNode>.setValues(other)
        this.type = other.type
        this.time = other.time
    }

    /**
     * Fails on a blank time while waiting is on, on an empty block, or when any child fails its
     * own validate.
     */
    override fun validate(): Boolean {
        if (type == true) {
            if (time.isNullOrBlank()) {
                return false
            }
        }
        if (children.size < 1) {
            return false
        }
        return !children.asSequence().filter { !it.validate() }.any()
    }

    override fun subLabels(labels: MutableList<String>) {
        if (type == true) {
            if (time.isNullOrBlank()) {
                return
            }
            // The blank check above guarantees that the !! assertion holds.
            labels.add("Wait Time : ${time!!}")
        }
    }

    /**
     * Start and end markers enclose the children's entries, in the same order as the timeline
     * icons.
     */
    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.WATCH_PROCESS_BUTTON))
        super.tree(trees)
        trees.add(Tree(this, NodeType.END_WATCH_PROCESS_BUTTON))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        throw UnsupportedOperationException("startView() 나 endView() 를 호출하세요")
    }

    fun startView(onConfirm: () -> Unit = {}): UIComponent = WatchProcessButtonNodeView(this, onConfirm)
    fun endView(): UIComponent = find<EndWatchProcessButtonNodeView>()

    /**
     * Anything but a FunctionInputNode is rejected before the inherited checks run.
     */
    override fun isAcceptedNode(index: Int, node: Node, parentNode: ComplexNode): Boolean {
        if (node !is FunctionInputNode) {
            System.err.println("FunctionInputNode 만 추가 가능")
            return false
        }
        return super.isAcceptedNode(index, node, parentNode)
    }

    internal override fun python(pw: PythonWriter) {
        pw.appendln("while True:", this)
        pw.increaseIndent()
        when (type) {
            true -> pw.appendln("wait($time)", this)
            false, null -> {
                // do nothing
            }
        }
        pw.appendln("if False:", this)
        pw.increaseIndent()
        pw.appendln("pass", this)
        pw.decreaseIndent()
        if(children.isNotEmpty()) {
            var flag = 1
            children.forEach {
                // A suppressed child emits pass in place of its code, so every child still yields
                // a statement.
                if (it.isSuppress.not()) {
                    it.python(pw)
                } else {
                    pw.appendln("pass", this)
                }
                flag += 1
            }
            putDebugPass(pw)
        }else{
            pw.appendln("pass", this)
        }
        // Matches the indent raised after while True:, so code written later returns to the outer
        // level.
        pw.decreaseIndent()
    }

    internal override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        val root = timeline.hbox()
        root += timeline.icon(this, NodeType.WATCH_PROCESS_BUTTON)
        children.forEach {
            root += it.timeline(timeline)
        }
        root += timeline.icon(this, NodeType.END_WATCH_PROCESS_BUTTON)
        return root
    }
}
