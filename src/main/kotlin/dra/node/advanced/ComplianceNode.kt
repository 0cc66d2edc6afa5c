/*
 * Represents a compliance-control step in a node program, checks its settings, opens an editor for
 * them and writes them out as Python calls. The editor path fills in a default pose, then loads
 * the node into a view model, then gives a missing mode or time a default only in that view model.
 * The check accepts an OFF node with just a mode, and for any other mode needs a time in 0.0..1.0
 * plus a pose. Python output depends on the mode: OFF releases control, otherwise stiffness values
 * are set, with a time argument only when a time is present.
 */
package dra.node.advanced

import dra.common.oneDecimalPlace
import dra.common.twoDecimalPlace
import dra.fx.set
import dra.node.AdvancedNode
import dra.node.ControlMode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.Pose
import dra.node.PythonWriter
import dra.node.Tree
import tornadofx.UIComponent
import tornadofx.find

/**
 * コンプライアンス制御をする命令を示すノード.
 */
open class ComplianceNode: Node(), AdvancedNode {

    var mode: ControlMode? = null

    var pose: Pose? = null

    var time: Double? = null

    var onOffValue: Boolean = true

    var timeVariable: String? = null

    companion object {
        const val timeMin = 0.0
        const val timeMax = 1.0

        /**
         * The first three pose values default to 3000.0 and the last three to 200.0; the same
         * split shows in the limits below.
         */
        const val pose1Default = 3000.0
        const val pose2Default = 3000.0
        const val pose3Default = 3000.0
        const val pose4Default = 200.0
        const val pose5Default = 200.0
        const val pose6Default = 200.0

        const val pose1Min = 0.0
        const val pose2Min = 0.0
        const val pose3Min = 0.0
        const val pose4Min = 0.0
        const val pose5Min = 0.0
        const val pose6Min = 0.0

        /**
         * The upper limits are 20000.0 for the first three values and 1000.0 for the last three,
         * the same numbers that validate writes out as literals.
         */
        const val pose1Max = 20000.0
        const val pose2Max = 20000.0
        const val pose3Max = 20000.0
        const val pose4Max = 1000.0
        const val pose5Max = 1000.0
        const val pose6Max = 1000.0
    }

    override fun clone(): Node = ComplianceNode().also { cloned ->
        cloned.setValues(this)
    }

    /**
     * プロパティをコピーする。
     */
    protected fun setValues(other: ComplianceNode) {
        super.setValues(other)
        mode = other.mode
        // The pose is cloned, so editing a copy's pose does not change the source node's pose.
        pose = other.pose?.clone()
        time = other.time
        onOffValue = other.onOffValue
        timeVariable = other.timeVariable
    }

    /**
     * A null mode always fails. OFF passes with nothing else set. Any other mode also needs a time
     * within 0.0..1.0 and a non-null pose that meets the range test, because a null pose makes the
     * let give null and null == true is false.
     */
    override fun validate() = (
        mode != null
            && (mode == ControlMode.OFF
            || (time != null && 0.0 <= time!! && time!! <= 1.0)) && (
                mode == ControlMode.OFF || pose?.let {
                        val (p1, p2, p3, p4, p5, p6) = it
                        (p1 != null && 0.0 <= p1 && p1 <= 20000.0) ||
                        (p2 != null && 0.0 <= p2 && p2 <= 20000.0) ||
                        (p3 != null && 0.0 <= p3 && p3 <= 20000.0) ||
                        (p4 != null && 0.0 <= p4 && p4 <= 1000.0) ||
                        (p5 != null && 0.0 <= p5 && p5 <= 1000.0) ||
                        (p6 != null && 0.0 <= p6 && p6 <= 1000.0)
                    } == true
            )
    )

    override fun subLabels(labels: MutableList<String>) {
        if (mode != null) {
            labels.add("$mode")
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.COMPLIANCE))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        // A default pose is set on the node itself before binding, so the pose sub-model below
        // always gets an item to roll back from.
        if (pose == null) {
            pose = Pose(pose1Default, pose2Default, pose3Default, pose4Default, pose5Default, pose6Default)
        }
        val vm = find<ComplianceNodeViewModel>()
        vm.item = this
        vm.rollback()
        with(vm.pose) {
            item = this@ComplianceNode.pose
            rollback()
        }
        // These defaults are written only into the view model after rollback, so the node keeps
        // null until the edit is confirmed and rollback does not clear them.
        if (mode == null) {
            vm.mode.value = ControlMode.ON
        }
        if (time == null) {
            vm.time.value = 0.0
        }
        return find<ComplianceNodeView>(
            tornadofx.FX.defaultScope, (ComplianceNodeView::onConfirm).set(onConfirm)
        )
    }

    override fun python(pw: PythonWriter) {
        pw.run {
            // OFF emits only the release call. ON emits task_compliance_ctrl() and then
            // set_stiffnessx. Any other mode emits only set_stiffnessx.
            if (this@ComplianceNode.mode == ControlMode.OFF) {
                appendln("release_compliance_ctrl()", this@ComplianceNode)
            } else {
                if (this@ComplianceNode.mode == ControlMode.ON) {
                    appendln("task_compliance_ctrl()", this@ComplianceNode)
                }
                // Pose values are formatted to two decimal places and the time to one. The !!
                // means pose and each of its values must be non-null once the mode is not OFF.
                if (this@ComplianceNode.time == null) {
                    appendln(
                        "set_stiffnessx([" +
                            this@ComplianceNode.pose!!.toList().joinToString(", ") { it!!.twoDecimalPlace() } +
                            "])",
                        this@ComplianceNode
                    )
                } else {
                    appendln(
                        "set_stiffnessx([" +
                            this@ComplianceNode.pose!!.toList().joinToString(", ") { it!!.twoDecimalPlace() } +
                            "],time=" + this@ComplianceNode.time!!.oneDecimalPlace() + ")",
                        this@ComplianceNode
                    )
                }
            }
        }
    }

    override fun timeline(timeline: NodeTimeline): (javafx.scene.Node) = timeline.run {
        icon(this@ComplianceNode, NodeType.COMPLIANCE)
    }

}
