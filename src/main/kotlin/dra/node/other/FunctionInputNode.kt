/*
 * A flow-program node that, when chosen function inputs are on, calls a subroutine, starts a
 * sub-task routine or breaks. It keeps its target by id, plus a list of logic entries that join
 * input conditions with operators. python() turns the entries into a condition string and writes
 * an elif branch, and subLabels() builds display labels from the same entries. view() fills a
 * shared view model before returning the editor. validate() and correction() clear or re-resolve
 * target ids that no longer match the definition's cache.
 */
package dra.node.other

import dra.drcf.client.packet.FunctionInputOperatorType
import dra.drcf.client.packet.FunctionInputType
import dra.fx.set
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.OtherNode
import dra.node.PythonWriter
import dra.node.ReferenceRoutineNode
import dra.node.Tree
import dra.node.other.FunctionInputNode.SubroutineType.BREAK
import dra.node.other.FunctionInputNode.SubroutineType.CALL_SUB
import dra.node.other.FunctionInputNode.SubroutineType.CALL_SUB_TASK
import dra.node.system.MainRoutine
import dra.node.system.SubRoutine
import dra.node.system.SubTaskRoutine

import java.util.UUID

import org.apache.commons.lang3.tuple.MutablePair

import tornadofx.UIComponent
import tornadofx.find

class FunctionInputNode : Node(), OtherNode, ReferenceRoutineNode {
    enum class SubroutineType {
        CALL_SUB, CALL_SUB_TASK, BREAK
    }

    var subId: UUID? = null
    /**
     * Saved with subId so that correction() can find the subroutine again by name when the id is
     * stale.
     */
    var subName: String? = null

    var subTaskId: UUID? = null

    var condition: String? = null
    var type: SubroutineType? = CALL_SUB


    /**
     * In each entry, left is an id, right.left is the operator joining it to the entry before, and
     * right.right is the input condition; the first entry's operator is never read.
     */
    var logics: MutableList<MutablePair<UUID, MutablePair<FunctionInputOperatorType, FunctionInputType>>>? = ArrayList()

    override fun clone(): Node {
        return FunctionInputNode().also { it.setValues(this) }
    }

    /**
     * Copies only the target fields that match the copied type, and assigns the same logics list
     * reference, so the clone and the source share one list.
     */
    private fun setValues(other: FunctionInputNode) {
        super.setValues(other)
        type = other.type
        when (type) {
            CALL_SUB -> {
                subId = other.subId
                subName = other.subName
            }

            CALL_SUB_TASK -> {
                subTaskId = other.subTaskId
            }

            else -> {
            }
        }
        logics = other.logics
    }

    /**
     * Before the check, an id that is no longer among the cached routine ids is set to null, so
     * validation also drops stale targets.
     */
    override fun validate(): Boolean {
        if (type == CALL_SUB) {
            val subIds = definition()!!.cache.subs.values.map { it.id }
            if (subId !in subIds) {
                subId = null
            }
            return subId != null &&
                    logics != null &&
                    type != null
        } else if (type == CALL_SUB_TASK) {
            val subTaskIds = definition()!!.cache.subTasks.values.map { it.id }
            if (subTaskId !in subTaskIds) {
                subTaskId = null
            }
            return subTaskId != null &&
                    logics != null &&
                    type != null
        } else {
            // Any other type, null included, is valid only when it is BREAK.
            return type == BREAK
        }
    }

    private fun getPythonLogicString(data: FunctionInputType): String {
        return when (data) {
            FunctionInputType.F1_ON -> {
                " get_function_input(1) == 1"
            }

            FunctionInputType.F2_ON -> {
                " get_function_input(2) == 1"
            }

            FunctionInputType.F3_ON -> {
                " get_function_input(3) == 1"
            }

            FunctionInputType.F4_ON -> {
                " get_function_input(4) == 1"
            }
        }
    }

    private fun getPythonOperatorString(data: FunctionInputOperatorType): String {
        return when (data) {
            FunctionInputOperatorType.AND -> {
                " and"
            }

        }
    }

    private fun getLogicString(data: FunctionInputType): String {
        return when (data) {
            FunctionInputType.F1_ON -> "F1==ON"
            FunctionInputType.F2_ON -> "F2==ON"
            FunctionInputType.F3_ON -> "F3==ON"
            FunctionInputType.F4_ON -> "F4==ON"
        }

    }

    private fun getOperatorString(data: FunctionInputOperatorType): String {
        return when (data) {
            FunctionInputOperatorType.AND -> "AND "
        }
    }

    /**
     * Entries [F1_ON, (AND, F3_ON)] give " get_function_input(1) == 1 and get_function_input(3) ==
     * 1"; each piece carries its own leading space.
     */
    private fun conditionAssemble() {
        condition = ""
        for ((index, item) in logics!!.withIndex()) {
            if (index == 0) {
                condition += getPythonLogicString(item.right.right)
            } else {
                condition += getPythonOperatorString(item.right.left)
                condition += getPythonLogicString(item.right.right)
            }
        }
    }

    /**
     * The same entries give the labels "F1==ON" and "AND F3==ON", then the target routine's name
     * or "Break".
     */
    override fun subLabels(labels: MutableList<String>) {
        for ((index, item) in logics!!.withIndex()) {
            if (index == 0) {
                labels.add(getLogicString(item.right.right))
            } else {
                labels.add(
                    getOperatorString(item.right.left) + getLogicString(item.right.right)
                )
            }
        }
        if (type == CALL_SUB) {
            if (subId != null) {
                // The name is shown only if a SubRoutine with this id is found; otherwise no
                // target label is added.
                val sub = definition()!!.findNodesByType(SubRoutine::class).firstOrNull { it.id == subId }
                if (sub != null) {
                    labels.add(sub.subroutineName!!)
                }
            }
        } else if (type == CALL_SUB_TASK) {
            if (subTaskId != null) {
                val subTask = definition()!!.findNodesByType(SubTaskRoutine::class).firstOrNull { it.id == subTaskId }
                if (subTask != null) {
                    labels.add(subTask.subTaskRoutineName!!)
                }
            }
        } else if (type == BREAK) {
            labels.add("Break")
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.FUNCTION_INPUT))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        throw UnsupportedOperationException()
    }

    /**
     * Routines with a null or blank name are dropped, and the rest are keyed by id for the pickers
     * in the view model.
     */
    override fun view(onConfirm: () -> Unit, onGoToTargetNode: (UUID) -> Unit): UIComponent {
        val node = this
        val filteredSubs1 = definition()!!.cache.subs.values.toList().asSequence()
            .filter {
                it.subroutineName?.isNotBlank() ?: false
            }
            .map {
                it.id to it
            }
            .toList().toMap()
        val filteredSubTasks1 = definition()!!.cache.subTasks.values.toList().asSequence()
            .filter {
                it.subTaskRoutineName?.isNotBlank() ?: false
            }
            .map {
                it.id to it
            }
            .toList().toMap()
        // The view model comes from the scope, so its maps, keys and logic rows are cleared before
        // refilling to avoid leftovers from an earlier node.
        find<FunctionInputNodeViewModel>().apply {
            subRoutines.clear()
            subRoutines.putAll(
                filteredSubs1
            )
            subRoutineKeys.setAll(filteredSubs1.map { it.key })

            subTaskRoutines.clear()
            subTaskRoutines.putAll(
                filteredSubTasks1
            )
            subTaskRoutineKeys.setAll(filteredSubTasks1.map { it.key })

            // Each logic entry is flattened into a LogicModel row of id, operator and condition.
            logicModel.clear()
            for (element in logics!!) {
                logicModel.add(
                    LogicModel(
                        element.left,
                        element.right.left,
                        element.right.right
                    )
                )
            }

            // The item is set before rollback() so that the model's properties reload from this
            // node.
            item = node
            this.rollback()
        }
        return find<FunctionInputNodeView>(tornadofx.FX.defaultScope,
            FunctionInputNodeView::node.set(node),
            FunctionInputNodeView::onConfirm.set(onConfirm),
            FunctionInputNodeView::onGoToTargetNode.set(onGoToTargetNode)
        )
    }

    override fun python(pw: PythonWriter) {
        conditionAssemble()
        // The branch body goes one indent level under the elif, and the indent is restored at the
        // end.
        pw.appendln("elif $condition:", this)
        pw.increaseIndent()
        if (type == CALL_SUB) {
            // first() throws if no SubRoutine in the definition has this id.
            val sub = definition()!!.findNodesByType(SubRoutine::class).first {
                it.id == subId
            }
//            当function input的衣次函数没有定义在MainRoutine时才加global
            if (closest(MainRoutine::class) == null) {
                pw.appendln("global ${sub.subroutineName}", this)
            }
            pw.appendln("${sub.subroutineName}()", this)
        } else if (type == CALL_SUB_TASK) {
            // A sub-task is looked up by id but started by its name through sub_program_run.
            val calledSubTask = definition()!!.findNodesByType(SubTaskRoutine::class).first {
                it.id == subTaskId
            }
            val calledSubTaskName = calledSubTask.subTaskRoutineName
            pw.appendln("sub_program_run(\"$calledSubTaskName\")", this)
        } else {
            // Any type other than the two call types, null included, writes break.
            pw.appendln("break", this)
        }
        pw.decreaseIndent()
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        return timeline.icon(this, NodeType.FUNCTION_INPUT)
    }

    /**
     * A subroutine id missing from the cache is replaced by the id of the first SubRoutine with
     * the saved name, or null; sub-task ids have no name fallback and are cleared.
     */
    override fun correction() {
        super.correction()
        if (type == CALL_SUB) {
            if (subId != null) {
                val targetSub = definition()!!.cache.subs[subId!!]
                if (targetSub == null) {
                    subId = definition()!!.findNodesByType(SubRoutine::class)
                        .firstOrNull { it.subroutineName == subName }?.id
                }
            }
        } else if (type == CALL_SUB_TASK) {
            if (subTaskId != null) {
                val targetSub = definition()!!.cache.subTasks[subTaskId!!]
                if (targetSub == null) {
                    subTaskId = null
                }
            }
        }

    }
}
