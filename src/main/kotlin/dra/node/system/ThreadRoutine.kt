/*
 * Models a named thread routine in the program tree and turns it into a Python function. It
 * accepts only the child command types in its whitelist. It limits which routines may sit directly
 * before and after it, and it checks its name against subroutine, thread and subtask names held in
 * the definition cache. Before it is removed, it clears the thread reference on every RunNode that
 * targets it. Tree and timeline output wrap the children between THREAD_START and THREAD_END
 * markers, and editing goes through a TornadoFX view model bound to this node.
 */
package dra.node.system

import dra.common.Regexp
import dra.engine.repository.InstallationVariableRepository
import dra.fx.set
import dra.logger.Tag
import dra.logger.logger
import dra.node.ComplexNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.RoutineNode
import dra.node.Tree
import dra.node.WatchVariableNode
import dra.node.conveyor.ConveyorScopeNode
import dra.node.other.CallNode
import dra.node.other.CommentNode
import dra.node.other.CustomCodeNode
import dra.node.other.ExitNode
import dra.node.other.KillNode
import dra.node.other.MotionWaitNode
import dra.node.other.PopupNode
import dra.node.other.RunNode
import dra.node.other.StopNode
import dra.node.other.WaitNode
import dra.node.statement.IfBlockNode
import dra.node.statement.RepeatNode

import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

import tornadofx.find
import tornadofx.plusAssign
import tornadofx.UIComponent

class ThreadRoutine : ComplexNode(), RoutineNode, WatchVariableNode {
    /**
     * Starts as an empty mutable list exposed read-only; the category name falls back to an empty
     * string while threadName is null.
     */
    override val watchVariables: List<Pair<String, String>> = mutableListOf()
    override fun watchVariableCategoryName() = threadName ?: ""

    var threadName: String? = null
    var waitTime = waitTimeMin

    /**
     * The base values are copied first, then the two thread-specific fields.
     */
    override fun clone(): Node = ThreadRoutine().also { it.setValues(this) }
    private fun setValues(other: ThreadRoutine) {
        super.setValues(other)
        this.threadName = other.threadName
        this.waitTime = other.waitTime
    }

    internal override fun isAcceptedNode(index: Int, node: Node, parentNode: ComplexNode): Boolean {
        // isSubclassOf also holds for the class itself, so a CommentNode passes directly and a
        // subclass of any listed type passes too.
        val isAccepted = whitelist.asSequence().filter {
            node::class.isSubclassOf(it)
        }.count() != 0
        if (!isAccepted) {
            logger.warn(Tag.NODE.System, "thread routine 에 허용된 커맨드가 아닙니다.")
            return false
        }
        // A StopNode is refused if any RunNode that starts this thread (threadId equals this id)
        // lies inside a ConveyorScopeNode; the !! throws if the parent has no definition.
        if (node is StopNode) {
            val runNodes = parentNode.definition()!!.findNodes(RunNode::class)
            val threadRunNodes = runNodes.filter { it.threadId == id }
            threadRunNodes.forEach {
                if (it.closest(ConveyorScopeNode::class) != null) {
                    return false
                }
            }
        }
        return super.isAcceptedNode(index, node, parentNode)
    }

    internal override fun removeBefore() {
        // RunNodes are detached so none keeps the id of a removed thread; when there is no
        // definition, the safe calls make this a no-op.
        definition()?.findNodesByType(RunNode::class)
                ?.filter { it.threadId == id }
                ?.forEach {
                    it.threadId = null
                }
    }

    override fun validateBeforeNode(node: Node): Boolean {
        // MainRoutine may come before a thread, but it is not among the nodes allowed after one.
        if (node is MainRoutine || node is ThreadRoutine || node is SubRoutine) {
            return super.validateBeforeNode(node)
        } else {
            logger.warn(Tag.NODE.System, "thread routine 의 이전에는 MainRoutine, ThreadRoutine, SubRoutine 만 허용 가능하다.")
            return false
        }
    }

    override fun validateAfterNode(node: Node): Boolean {
        if (node is ThreadRoutine
                || node is SubRoutine || node is SubTaskRoutine) {
            return super.validateAfterNode(node)
        } else {
            logger.warn(Tag.NODE.System, "thread routine 의 이후에는 ThreadRoutine, SubRoutine, SubTaskRoutine 만 허용 가능하다.")
            return false
        }
    }

    override fun validate(): Boolean {
        if (children.isEmpty()) {
            return false
        }

        // The name must be non-blank, match FUNCTION_NAME and have at most 30 characters, so a
        // 31-character name fails here.
        this.threadName.let {
            if (it.isNullOrBlank()) {
                return false
            }
            if (!Regexp.FUNCTION_NAME.matches(it)) {
                return false
            }
            if (it.length > 30) {
                return false
            }
        }

        // Both bounds are inclusive, and the default waitTime equals waitTimeMin, so a new thread
        // passes this check.
        if (!(waitTime >= waitTimeMin && waitTime <= waitTimeMax)) {
            return false
        }

        definition()!!.let {
            //sub routine name 중복 검사
            it.cache.subs.values.map {
                it.subroutineName
            }.let {
                if (it.contains(threadName)) return false
            }

            //thread name 중복 검사
            it.cache.threads.values.filter { it.id != this.id }.map {
                it.threadName
            }.let {
                if (it.contains(threadName)) return false
            }

            //subTask name 중복 검사
            it.cache.subTasks.values.filter { it.id != this.id }.map {
                it.subTaskRoutineName
            }.let {
                if (it.contains(threadName)) return false
            }
        }
        // A thread is invalid when closest finds a SubTaskRoutine.
        if (closest(SubTaskRoutine::class) != null) {
            return false
        }
        return true
    }

    override fun subLabels(labels: MutableList<String>) {
        threadName?.let { if (!it.isBlank()) labels.add(it) }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.THREAD_START))
        super.tree(trees)
        trees.add(Tree(this, NodeType.THREAD_END))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        val node = this
        // rollback resets the view model's properties to the current values of this node before
        // the view opens.
        find<ThreadRoutineViewModel>().apply {
            item = node
            rollback()
        }.let {
            return find<ThreadRoutineView>(tornadofx.FX.defaultScope,
                    ThreadRoutineView::node set
                            node,
                    ThreadRoutineView::onConfirm set onConfirm)
        }
    }

    internal override fun python(pw: PythonWriter) {
        // The def header is written with no source node; the installation-variable globals follow
        // one level deeper.
        pw.appendln("def ${threadName}():", null)
        pw.increaseIndent()
        InstallationVariableRepository.variables.forEach {
            pw.appendln("global ${it.name}", this)
        }
        pw.decreaseIndent()

        val globalNode = definition()!!.globalNodeList()
        // The key sets of each global node's variables and poses are collected, so a variable key
        // x becomes the line global Global_x.
        val globalVariableKeys = mutableListOf<Set<String>>()
        globalNode.forEach {
            globalVariableKeys += it.variables.keys
            globalVariableKeys += it.poses.keys
        }
        // The list holds two sets per global node, so it is non-empty whenever any global node
        // exists, even if the sets are empty.
        if (globalVariableKeys.isNotEmpty()) {
            pw.increaseIndent()
            globalVariableKeys.forEach { keys ->
                keys.forEach { key ->
                    pw.appendln("global Global_$key", this)
                }
            }
            pw.decreaseIndent()
        }

        if (children.isNotEmpty()) {
            pw.increaseIndent()
            // A suppressed child is written as pass so the body keeps a statement; after all
            // children comes wait(waitTime), for example wait(0.01).
            children.forEach { child ->
                if (child.isSuppress) {
                    pw.appendln("pass", this)
                } else {
                    child.python(pw)
                }
            }
            pw.appendln("wait(${waitTime})")
            pw.decreaseIndent()
        }
        // The installation-variable lines do not count here, so pass is added whenever there are
        // no children and no global nodes.
        if (globalVariableKeys.isEmpty() && children.isEmpty()) {
            pw.increaseIndent()
            pw.appendln("pass", this)
            pw.decreaseIndent()
        }
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        val box = timeline.hbox()
        // Children are laid out in order between the start and end icons in one horizontal box.
        box += timeline.icon(this, NodeType.THREAD_START)
        children.forEach {
            box += it.timeline(timeline)
        }
        box += timeline.icon(this, NodeType.THREAD_END)
        return box
    }

    companion object {
        val whitelist: List<KClass<out Node>> = listOf(IfBlockNode::class, RepeatNode::class,
                CallNode::class,
                WaitNode::class, MotionWaitNode::class,
                ExitNode::class,
                StopNode::class,
                RunNode::class,
                KillNode::class,
                PopupNode::class,
                CommentNode::class,
                CustomCodeNode::class)
        /**
         * Bounds in seconds, used by validate and as the default waitTime.
         */
        const val waitTimeMin = 0.01
        const val waitTimeMax = 3600.0
    }
}
