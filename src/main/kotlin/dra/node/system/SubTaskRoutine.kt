/*
 * Represents a sub-task routine whose children form a separate program. That program can be copied
 * into its own Definition or written out as a Python script. validate() only passes once the node
 * is confirmed, has children, a task file name and a unique, well-formed name. It also fails if
 * the children contain any exact CallTaskNode or RunNode. tree() and timeline() both wrap the
 * children in SUB_TASK_START and SUB_TASK_END markers, and toPythonWriter() writes a header before
 * handing the writer to python().
 */
package dra.node.system

import dra.common.Regexp
import dra.engine.database.jooq.enums.TaskType
import dra.fx.set
import dra.logger.Tag
import dra.logger.logger
import dra.node.ComplexNode
import dra.node.Definition
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.RoutineNode
import dra.node.Tree
import dra.node.WatchVariableNode
import dra.node.other.CallTaskNode
import dra.node.other.CustomCodeNode
import dra.node.other.RunNode

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlin.reflect.KClass

import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.plusAssign

class SubTaskRoutine: ComplexNode(), RoutineNode, WatchVariableNode {
    override val watchVariables: MutableList<Pair<String, String>> = mutableListOf()
    override fun watchVariableCategoryName(): String {
        // A null name gives an empty category name.
        return subTaskRoutineName ?: ""
    }

    companion object {
        val subTaskBlackList: List<KClass<out Node>> = listOf(
                ThreadRoutine::class,
                SubTaskRoutine::class,
                RunNode::class,
                CallTaskNode::class
        )

        /**
         * Names longer than this fail validate(), so a 31-character name is rejected.
         */
        const val SUB_TASK_ROUTINE_NAME_MAX_LENGTH = 30
    }

    override fun clone(): Node {
        val node = SubTaskRoutine()
        node.setValues(this)
        return node
    }

    private fun setValues(other: SubTaskRoutine) {
        // The base state is copied first, then the sub-task fields, so a clone keeps its
        // confirmation, annotation, file name, name and sync flag.
        super.setValues(other)
        isConfirm = other.isConfirm
        annotation = other.annotation
        taskFileName = other.taskFileName
        subTaskRoutineName = other.subTaskRoutineName
        issyncmode = other.issyncmode
    }

    var annotation: String = ""
    var taskFileName: String? = null
    var subTaskRoutineName: String? = null
    var issyncmode: Boolean = false

    // Detach every call-task node that still points at this sub task
    override fun removeBefore() {
        definition()?.findNodesByType(CallTaskNode::class)
                ?.filter { it.subTaskId == id }
                ?.forEach { it.subTaskId = null }
    }

    override fun validateBeforeNode(node: Node): Boolean {
        // The previous node must be a MainRoutine, ThreadRoutine, SubRoutine or SubTaskRoutine
        // before the base check runs.
        if (!(node is MainRoutine || node is ThreadRoutine || node is SubRoutine || node is SubTaskRoutine)) {
            logger.info(Tag.NODE.System, "call sub routine 의 이전에는 MainRoutine, ThreadRoutine, SubTaskRoutine 만 허용 가능하다.")
            return false
        }
        return super.validateBeforeNode(node)
    }

    override fun validateAfterNode(node: Node): Boolean {
        // The list of allowed next nodes matches the previous-node list except that MainRoutine is
        // left out.
        if (!(node is ThreadRoutine || node is SubRoutine || node is SubTaskRoutine)) {
            logger.info(Tag.NODE.System, "sub routine 의 이후에는 ThreadRoutine, SubRoutine, SubTaskRutine 만 허용 가능하다.")
            return false
        }
        return super.validateAfterNode(node)
    }

    override fun validate(): Boolean {
        if (!isConfirm) return false
        if (children.isEmpty()) return false
        // findChildNodes matches exact classes only, so a subclass of CallTaskNode or RunNode is
        // not counted here.
        if (findChildNodes(CallTaskNode::class).size > 0) return false
        if (findChildNodes(RunNode::class).size > 0) return false
        if (taskFileName.isNullOrBlank()) return false
        if (subTaskRoutineName.isNullOrBlank()) return false
        if (!Regexp.FUNCTION_NAME.matches(subTaskRoutineName!!)) return false
        if (subTaskRoutineName!!.length > SUB_TASK_ROUTINE_NAME_MAX_LENGTH) return false
        // The name must not equal any cached subroutine name; cached entries whose id equals this
        // node's id are skipped.
        if (definition()!!.cache.subs.values.filter { it.id != id }.asSequence().map { it.subroutineName }.contains(subTaskRoutineName)) return false
        // Thread names are compared with no id filter, so any thread with the same name fails the
        // check.
        if (definition()!!.cache.threads.values.map { it.threadName }.contains(subTaskRoutineName)) return false
        // Other cached sub-tasks must use different names; this node's own cache entry is excluded
        // by id.
        if (definition()!!.cache.subTasks.values.filter { it.id != id }.asSequence().map { it.subTaskRoutineName }.contains(subTaskRoutineName)) return false
        // Validation fails whenever closest(SubTaskRoutine::class) finds a node.
        if (closest(SubTaskRoutine::class) != null) return false
        return true
    }

    override fun subLabels(labels: MutableList<String>) {
        subTaskRoutineName.let {
            // A label is added only when the node is confirmed and its name is not blank;
            // annotation "grip" with name "pick" gives "grip, pick".
            if (!it.isNullOrBlank() && isConfirm)
                labels.add(
                        if (annotation.isBlank()) "$it"
                        else "$annotation, $it"
                )
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SUB_TASK_START))
        super.tree(trees)
        trees.add(Tree(this, NodeType.SUB_TASK_END))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        val node = this
        // rollback() resets the shared view model's properties to this node's values before the
        // view is shown.
        val viewModel: CallTaskRoutineViewModel = find<CallTaskRoutineViewModel>()
        viewModel.item = node
        viewModel.rollback()
        val params = mapOf(
            CallTaskRoutineView::node set node,
            CallTaskRoutineView::onConfirm set onConfirm
        )

        return find(CallTaskRoutineView::class, FX.defaultScope, params)
    }

    override fun addNode(index: Int, node: Node): Boolean {
        // Children are refused, returning false, until a task file name is set.
        if (taskFileName.isNullOrBlank()) {
            return false
        }
        return super.addNode(index, node)
    }

    fun <T : Node> findChildNode(type: KClass<T>): T? {
        return findChildNodes(children, type, mutableListOf()).firstOrNull()
    }

    fun <T : Node> findChildNodes(type: KClass<T>): List<T> {
        return findChildNodes(children, type, mutableListOf())
    }

    // Collects nodes of exactly the given class, descending into complex nodes
    private fun <T : Node> findChildNodes(nodeList: List<Node>, type: KClass<T>, returnNodeList: MutableList<T>): List<T> {
        // The search is depth-first and pre-order, with all levels adding to one shared list, so
        // findChildNode returns the first match in that order.
        nodeList.forEach { node ->
            if (node::class == type) {
                @Suppress("UNCHECKED_CAST")
                returnNodeList.add(node as T)
            }
            if (node is ComplexNode) {
                findChildNodes(node.children, type, returnNodeList)
            }
        }

        return returnNodeList
    }

    fun toDefinition(type: TaskType): Definition {
        // The engine's WRITER and BUILDER types map to the model's TASK_WRITER and TASK_BUILDER.
        return Definition(
                when (type) {
                    TaskType.WRITER -> dra.common.model.TaskType.TASK_WRITER
                    TaskType.BUILDER -> dra.common.model.TaskType.TASK_BUILDER
                }
        ).apply {
            // The new Definition's default children are cleared, then clones of this routine's
            // children are appended, so the two trees hold separate node objects.
            children.clear()
            this@SubTaskRoutine.children.forEach {
                appendNode(it.clone())
            }
        }
    }

    override fun python(pw: PythonWriter) {
        // The script is written in a fixed order: the import, the _skill line, then GlobalNode,
        // CustomCodeNode and SubRoutine children, then the main routine.
        pw.appendln("from DRCF import *")
        pw.appendln("_skill = sub_program_run(\"_skill_${pw.fileName}\")")
        children.filterIsInstance<GlobalNode>().forEach {
            it.python(pw)
        }
        children.filterIsInstance<CustomCodeNode>().forEach {
            it.python(pw)
        }
        children.filterIsInstance<SubRoutine>().forEach {
            it.python(pw)
        }
        // first() throws NoSuchElementException when no child is a MainRoutine.
        children.first { it is MainRoutine }.python(pw)
    }

    fun toPythonWriter(
            mode: Definition.PythonScriptMode = Definition.PythonScriptMode.SIMULATION,
            forDebug: Boolean
    ): PythonWriter {
        // fileName comes from subTaskRoutineName, which python() uses to form the _skill_ program
        // name.
        return PythonWriter(
                mode = mode,
                isSubTask = true,
                fileName = subTaskRoutineName,
                forDebug = forDebug
        ).apply {
            appendln("## Title : $subTaskRoutineName")
            // The date and time lines each call LocalDateTime.now() separately.
            appendln("## Date : ${LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))}")
            appendln("## Author : DRA")
            appendln("## Time : ${LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))}")
            // Fifteen blank lines separate the header from the generated code.
            for (i in 1..15) {
                appendln("")
            }
            this@SubTaskRoutine.python(this)
        }
    }

    /**
     * The box holds the start icon, each child's timeline node in order, then the end icon,
     * matching the markers written by tree().
     */
    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        val box = timeline.hbox()
        box += timeline.icon(this, NodeType.SUB_TASK_START)
        for (child in children) {
            box += child.timeline(timeline)
        }
        box += timeline.icon(this, NodeType.SUB_TASK_END)
        return box
    }
}
