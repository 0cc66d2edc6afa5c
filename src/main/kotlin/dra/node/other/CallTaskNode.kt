/*
 * Represents a step that calls a sub-task routine by its id. validate() checks that id against the
 * definition's sub-task cache and clears it if no routine there has it, and it marks the node
 * invalid when nested under a SubTaskRoutine. subLabels() and python() look the routine up among
 * the definition's SubTaskRoutine nodes, then show or emit its name. Every method except tree(),
 * timeline() and the one-callback view() calls definition()!!, so the node must be attached to a
 * definition.
 */
package dra.node.other

import dra.fx.set
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.OtherNode
import dra.node.PythonWriter
import dra.node.ReferenceRoutineNode
import dra.node.Tree
import dra.node.system.SubTaskRoutine
import java.util.UUID
import tornadofx.UIComponent
import tornadofx.find

class CallTaskNode : Node(), OtherNode, ReferenceRoutineNode {

    var subTaskId: UUID? = null

    var subTaskName: String? = null

    override fun clone(): Node = CallTaskNode().also { it.setValues(this) }

    private fun setValues(other: CallTaskNode) {
        super.setValues(other)
        this.subTaskId = other.subTaskId
        this.subTaskName = other.subTaskName
    }

    override fun validate(): Boolean {
        val subTaskIds = definition()!!.cache.subTasks.values.map { it.id }
        // This has a side effect: an id that no cached sub-task has is cleared, so later calls
        // return false until a new routine is chosen.
        if (subTaskId !in subTaskIds) subTaskId = null

        // Calls from inside a sub-task routine are rejected, even when the id is valid.
        if (closest(SubTaskRoutine::class) != null) {
            return false
        }
        return subTaskId != null
    }

    override fun subLabels(labels: MutableList<String>) {
        this.subTaskId?.also {
            // If no routine has the id, no label is added; a matching routine with a null name
            // throws on the !! below.
            this.definition()!!.findNodesByType(dra.node.system.SubTaskRoutine::class).firstOrNull { it.id == subTaskId }
                ?.also {
                    labels.add(it.subTaskRoutineName!!)
                }
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.CALL_SUB_TASK))
    }

    /**
     * Only the overload that also takes a go-to-target callback can build this editor.
     */
    override fun view(onConfirm: () -> Unit): UIComponent = throw UnsupportedOperationException()

    override fun view(onConfirm: () -> Unit, onGoToTargetNode: (UUID) -> Unit): UIComponent {
        val node = this

        val subtasks = definition()!!.cache.subTasks.values.toList()

        // Only routines with a non-blank name are offered, keyed by id; for duplicate ids, toMap
        // keeps the last.
        val filteredSubs = subtasks.asSequence()
            .filter { st -> st.subTaskRoutineName.isNullOrBlank().not() }
            .map { it.id to it }
            .toList()
            .toMap()
        find<CallTaskNodeViewModel>().apply {
            subTaskRoutines.clear()
            subTaskRoutines.putAll(filteredSubs)
            subTaskRoutineKeys.setAll(filteredSubs.map { it.key })
            item = node
            // The shared view model is refilled and pointed at this node before rollback, so the
            // view starts from the node's stored values.
            rollback()
        }
        return find<CallTaskNodeView>(tornadofx.FX.defaultScope,
            CallTaskNodeView::node.set(node),
            CallTaskNodeView::onConfirm.set(onConfirm),
            CallTaskNodeView::onGoToTargetNode.set(onGoToTargetNode)
        )
    }

    override fun python(pw: PythonWriter) {
        // first throws NoSuchElementException when subTaskId is null or matches no routine.
        val subTaskRoutine =
            this.definition()!!.findNodesByType(dra.node.system.SubTaskRoutine::class).first { it.id == this@CallTaskNode.subTaskId }
        val subTaskRoutineName = subTaskRoutine.subTaskRoutineName
        pw.appendln("sub_program_run(\"${subTaskRoutineName}\")", this)
        return
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.CALL_SUB_TASK)
}
