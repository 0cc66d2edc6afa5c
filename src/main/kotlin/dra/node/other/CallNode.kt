/*
 * Represents a call to a subroutine, holding the subroutine's UUID and a stored name. validate()
 * drops an id that no cached subroutine has. correction() looks a missing id up again among
 * SubRoutine nodes by the stored name. view() fills a shared view model with the subroutines
 * callable from this node's scope before it opens the editor, and python() writes the call.
 */
package dra.node.other

import dra.fx.set
import dra.node.Definition
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.OtherNode
import dra.node.PythonWriter
import dra.node.ReferenceRoutineNode
import dra.node.Tree
import dra.node.system.MainRoutine
import dra.node.system.SubRoutine
import dra.node.system.SubTaskRoutine
import java.util.UUID
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find

class CallNode : Node(), OtherNode, ReferenceRoutineNode {

    var subId: UUID? = null
    var subName: String? = null

    override fun clone(): Node = CallNode().also { it.setValues(this) }

    /**
     * Copies the base node values first, then both reference fields.
     */
    private fun setValues(other: CallNode): Unit = super.setValues(other).apply {
        subId = other.subId
        subName = other.subName
    }

    override fun validate(): Boolean {
        val subroutineIdList = definition()!!.cache.subs.values.map { it.id }
        // A stale id is cleared, not kept. With cached ids A and B, a subId of C becomes null and
        // the method returns false.
        if (subId !in subroutineIdList) subId = null
        return subId != null
    }

    override fun subLabels(labels: MutableList<String>) {
        if (subId != null) {
            val subroutine = definition()!!
                .findNodesByType(SubRoutine::class)
                .firstOrNull { it.id == subId }
            // The !! throws if the matching subroutine has no name.
            if (subroutine != null) labels.add(subroutine.subroutineName!!)
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.CALL_SUB))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        // This node's editor needs a navigation callback, so callers must use the two-argument
        // overload.
        throw UnsupportedOperationException()
    }

    override fun view(onConfirm: () -> Unit, onGoToTargetNode: (UUID) -> Unit): UIComponent {
        val allSubs = definition()!!.cache.subs.values.toList()
        // Top-level subroutines are callable outside a sub task; inside one, only that sub task's own subroutines
        val filteredSubs = allSubs
            .filter { sub ->
                val closestSubTaskNode = closest(SubTaskRoutine::class)
                // Subroutines with blank names are never offered. The ancestor sub task is looked
                // up again for each candidate.
                return@filter !sub.subroutineName.isNullOrBlank() && if (sub.parent is Definition) {
                    closestSubTaskNode == null
                } else closestSubTaskNode != null && closestSubTaskNode.id == sub.parent!!.id
            }
            .map { it.id to it }
            .toMap()
        // The view model comes from the default scope, so it is shared. Its map and keys are
        // cleared and refilled on each open, and rollback() then reloads the form from this node.
        find(CallNodeViewModel::class, FX.defaultScope).apply {
            subRoutines.clear()
            subRoutines.putAll(filteredSubs)
            subRoutineKeys.setAll(filteredSubs.keys.toList())
            item = this@CallNode
            rollback()
        }
        val params = mapOf(
            CallNodeView::node.set(this),
            CallNodeView::onConfirm.set(onConfirm),
            CallNodeView::onGoToTargetNode.set(onGoToTargetNode)
        )
        return find(CallNodeView::class, FX.defaultScope, params)
    }

    override fun python(pw: PythonWriter) {
        // first() throws if no SubRoutine has subId, including when subId is null.
        val subroutine = definition()!!.findNodesByType(SubRoutine::class).first { it.id == subId }
        // Outside the main routine the call is preceded by a global declaration of the
        // subroutine's name.
        if (closest(MainRoutine::class) == null) pw.appendln("global ${subroutine.subroutineName}", this)
        pw.appendln("${subroutine.subroutineName}()", this)
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.CALL_SUB)

    override fun correction() {
        super.correction()
        if (subId != null) {
            val subs = definition()!!.cache.subs
            // The cache is keyed by subroutine id.
            val targetSub = subs[subId!!]
            if (targetSub == null) {
                // The referenced id is gone; look the subroutine up again by its name
                subId = definition()!!.findNodesByType(SubRoutine::class).firstOrNull { it.subroutineName == subName }?.id
            }
        }
    }
}
