/*
 * Defines a node that emits a stop(...) line of Python using the code string of its StopMode, is
 * valid only once a mode is chosen, and shows that mode's name as its sub-label.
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

class StopNode : Node(), OtherNode {
    var stopMode: StopMode? = null

    /**
     * Copies the base node fields and the stop mode into a new instance.
     */
    override fun clone(): Node = StopNode().also {
        it.setValues(this)
    }

    private fun setValues(other: StopNode) {
        super.setValues(other)
        stopMode = other.stopMode
    }

    override fun validate(): Boolean = stopMode != null

    override fun subLabels(labels: MutableList<String>) {
        stopMode?.let(StopMode::toString)?.let(labels::add)
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.STOP_MOTION))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        val node = this
        return find<StopNodeViewModel>().apply {
            item = node
            // rollback reloads the view model from the node first, so the QSTOP default is only
            // applied afterwards to nodes with no mode yet.
            rollback()
            if (node.stopMode == null) stopMode.value = StopMode.QSTOP
        }.let { vm ->
            find<StopNodeView>(tornadofx.FX.defaultScope,
                (StopNodeView::node).set(node),
                (StopNodeView::onConfirm).set(onConfirm)
            )
        }
    }

    override fun python(pw: PythonWriter) {
        // For example, QSTOP writes stop(DR_QSTOP); the !! depends on validate() having passed.
        pw.appendln("stop(${stopMode!!.code})", this)
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.STOP_MOTION)

    enum class StopMode(val code: String) {
        QSTOP("DR_QSTOP"),
        SSTOP("DR_SSTOP");
    }
}
