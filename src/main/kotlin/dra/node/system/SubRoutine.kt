/*
 * Models a sub-routine in the node tree and turns it into a Python function definition, a pair of
 * start/end tree entries and a timeline strip around its child nodes. validate checks the name
 * against Regexp.FUNCTION_NAME and a 30-character limit, then against the names of other subs,
 * threads and sub-tasks held in definition()'s cache. removeBefore clears subId on each CallNode
 * that points at this node's id. clone copies the base values plus subroutineName.
 */
package dra.node.system

import dra.common.Regexp
import dra.engine.repository.InstallationVariableRepository
import dra.fx.set
import dra.logger.Tag
import dra.logger.getLogger
import dra.node.ComplexNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.RoutineNode
import dra.node.Tree
import dra.node.WatchVariableNode
import dra.node.other.CallNode
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.plusAssign

class SubRoutine : ComplexNode(), RoutineNode, WatchVariableNode {

    override val watchVariables: List<Pair<String, String>> = ArrayList()

    /**
     * A null subroutineName gives an empty category name.
     */
    override fun watchVariableCategoryName(): String {
        return subroutineName ?: ""
    }

    var subroutineName: String? = null

    override fun clone(): Node {
        val subRoutine = SubRoutine()
        subRoutine.setValues(this)

        return subRoutine
    }

    private fun setValues(subRoutine: SubRoutine) {
        super.setValues(subRoutine)

        subroutineName = subRoutine.subroutineName
    }

    /**
     * Before removal, any CallNode whose subId equals this id gets subId set to null, so no call
     * keeps a link to a deleted sub-routine; nothing happens when definition() is null.
     */
    override fun removeBefore() {
        definition()?.findNodesByType(CallNode::class)?.let {
            it.filter { it.subId == id }.forEach { it.subId = null }
        }
    }

    override fun validateBeforeNode(node: Node): Boolean {
        if (node !is MainRoutine &&
                node !is ThreadRoutine &&
                node !is SubRoutine &&
                node !is SubTaskRoutine) {
            getLogger().warn(Tag.NODE.System, "sub routine 의 이전에는 MainRoutine, ThreadRoutine, SubRoutine 만 허용 가능하다.")
            return false
        }

        return super.validateBeforeNode(node)
    }

    override fun validateAfterNode(node: Node): Boolean {
        if (node !is ThreadRoutine && node !is SubRoutine && node !is SubTaskRoutine) {
            getLogger().warn(Tag.NODE.System, "sub routine 의 이후에는 ThreadRoutine, SubRoutine, SubTaskRutine 만 허용 가능하다.")
            return false
        }

        return super.validateAfterNode(node)
    }

    /**
     * Checks run in order and stop at the first failure: no children, null or blank name, regex
     * mismatch, more than 30 characters, then a name clash. For example, a name also used as a
     * threadName returns false.
     */
    override fun validate(): Boolean {
        if (children.isEmpty())
            return false

        val name = subroutineName
        if (name.isNullOrBlank())
            return false

        if (!Regexp.FUNCTION_NAME.matches(name))
            return false

        if (name.length > 30)
            return false

        // 중복 확인
        val subs = definition()!!.
                cache.
                subs.
                values.
                filter { it.id != id }

        // Subs and sub-tasks are filtered by id so this node does not clash with its own entry;
        // thread names are compared without that filter.
        val curSubNames = subs.asSequence().map { it.subroutineName }
        if (curSubNames.contains(subroutineName)) {
            return false
        }
        val curThreadNames = definition()!!.cache.threads.values.map { it.threadName }
        if (curThreadNames.contains(subroutineName)) {
            return false
        }
        val curSubTasks = definition()!!.cache.subTasks.values.filter { it.id != id }
        val curSubTaskNames = curSubTasks.asSequence().map { it.subTaskRoutineName }
        if (curSubTaskNames.contains(subroutineName)) {
            return false
        }

        return true
    }

    /**
     * Adds a label only when the name is non-null and not blank.
     */
    override fun subLabels(labels: MutableList<String>) {
        val name = subroutineName ?: return

        if (name.isNotBlank())
            labels += name
    }

    /**
     * Places the children's tree entries between a SUB_START and a SUB_END entry for this node.
     */
    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.SUB_START)
        super.tree(trees)
        trees += Tree(this, NodeType.SUB_END)
    }

    /**
     * Binds the shared view model to this node and calls rollback so its fields reload from the
     * node before the view opens in the default scope.
     */
    override fun view(onConfirm: () -> Unit): UIComponent {
        with(find<SubRoutineViewModel>()) {
            item = this@SubRoutine
            rollback()

            return find<SubRoutineView>(tornadofx.FX.defaultScope,
                    SubRoutineView::node set this@SubRoutine,
                    SubRoutineView::onConfirm set onConfirm)
        }
    }

    /**
     * For a sub named pick and an installation variable a, this emits "def pick():" and then an
     * indented "global a". The def line is written with a null node, while the body lines pass
     * this node.
     */
    override fun python(pw: PythonWriter) {
        pw.appendln("def ${subroutineName}():", null)

        pw.increaseIndent()
        InstallationVariableRepository.variables.forEach { pw.appendln("global ${it.name}", this) }
        pw.decreaseIndent()

        // 전역 변수 선언
        val gn = definition()!!.globalNodeList()
        // Keys from each global node's variables and poses are declared with a Global_ prefix, so
        // a key speed becomes "global Global_speed".
        val globalVariableKeys = ArrayList<Set<String>>()
        gn.forEach {
            globalVariableKeys += it.variables.keys
            globalVariableKeys += it.poses.keys
        }

        if (globalVariableKeys.isNotEmpty()) {
            pw.increaseIndent()
            globalVariableKeys.forEach {
                it.forEach {
                    pw.appendln("global Global_$it", this)
                }
            }
            pw.decreaseIndent()
        }

        if (children.isNotEmpty()) {
            pw.increaseIndent()
            children.forEach {
                // A suppressed child is written as pass, which keeps its place in the body without
                // running its code.
                if(!it.isSuppress)
                    it.python(pw)
                else
                    pw.appendln("pass", this)
            }

            putDebugPass(pw)

            pw.decreaseIndent()
        }

        // When there are no global-node keys and no children, a lone pass is written so the def
        // still has an indented statement.
        if (globalVariableKeys.isEmpty() && children.isEmpty()) {
            pw.increaseIndent()
            pw.appendln("pass", this)
            pw.decreaseIndent()
        }
    }

    /**
     * Builds one hbox: a SUB_START icon, then each child's own timeline node in order, then a
     * SUB_END icon.
     */
    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        with(timeline){
            val hbox = hbox()

            hbox += icon(this@SubRoutine, NodeType.SUB_START)
            children.forEach {
                hbox += it.timeline(timeline)
            }
            hbox += icon(this@SubRoutine, NodeType.SUB_END)

            return hbox
        }
    }
}
