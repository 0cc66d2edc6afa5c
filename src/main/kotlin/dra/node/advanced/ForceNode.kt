/*
 * Edits, checks and turns into script a force-control step. Its state is an on/off mode, a
 * six-axis target pose, a time, an absolute or relative flag and six per-axis direction flags. The
 * editor fills in defaults before binding a view model. Validation checks the mode, the time range
 * and each pose axis against the robot's maxForce. Script output is a release_force or
 * set_desired_force line. Both validate and view use definition()!!, so they throw if the node has
 * no definition.
 */
package dra.node.advanced

import dra.common.oneDecimalPlace
import dra.common.toInt
import dra.common.twoDecimalPlace
import dra.fx.set
import dra.node.AdvancedNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.OnOff
import dra.node.Pose
import dra.node.PythonWriter
import dra.node.Tree
import tornadofx.UIComponent
import tornadofx.find

class ForceNode : Node(), AdvancedNode {

    var mode: OnOff? = null

    var pose: Pose? = null

    var time: Double? = null

    var relativeMode: Boolean = false

    var directionPose1: Boolean = false

    var directionPose2: Boolean = false

    var directionPose3: Boolean = false

    var directionPose4: Boolean = false

    var directionPose5: Boolean = false

    var directionPose6: Boolean = false

    override fun clone(): Node = ForceNode().apply { setValues(this@ForceNode) }

    /**
     * Copies every field from the source. The pose goes through clone() instead of sharing the
     * same Pose reference.
     */
    private fun setValues(other: ForceNode) {
        super.setValues(other)
        mode = other.mode
        pose = other.pose?.clone()
        time = other.time
        relativeMode = other.relativeMode
        directionPose1 = other.directionPose1
        directionPose2 = other.directionPose2
        directionPose3 = other.directionPose3
        directionPose4 = other.directionPose4
        directionPose5 = other.directionPose5
        directionPose6 = other.directionPose6
    }

    override fun validate(): Boolean {
        // The time passes only when it is non-null and lies in the inclusive range timeMin to
        // timeMax, so 0.0 and 1.0 both pass.
        val timeValid = { time?.let { it >= timeMin && it <= timeMax } ?: false }
        // The pose passes only when pose and all six axes are non-null and within ±maxForce; for
        // example, with maxForce 20, an axis of -20 passes and 20.5 fails.
        val poseValid = {
            val moveAttribute = definition()!!.instance.moveAttribute
            // every axis must lie within the robot's allowed force range
            val poseMin = -moveAttribute.maxForce
            val poseMax = moveAttribute.maxForce
            val valid1 = pose?.pose1?.let { it >= poseMin && it <= poseMax } ?: false
            val valid2 = pose?.pose2?.let { it >= poseMin && it <= poseMax } ?: false
            val valid3 = pose?.pose3?.let { it >= poseMin && it <= poseMax } ?: false
            val valid4 = pose?.pose4?.let { it >= poseMin && it <= poseMax } ?: false
            val valid5 = pose?.pose5?.let { it >= poseMin && it <= poseMax } ?: false
            val valid6 = pose?.pose6?.let { it >= poseMin && it <= poseMax } ?: false
            valid1 && valid2 && valid3 && valid4 && valid5 && valid6
        }
        // Both checks are lambdas and && short-circuits, so poseValid, and with it definition()!!,
        // runs only after mode is set and the time passes.
        return mode != null && timeValid() && poseValid()
    }

    override fun subLabels(labels: MutableList<String>) {
        mode?.let { labels += it.toString() }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.FORCE)
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        val moveAttribute = definition()!!.instance.moveAttribute
        // A missing pose becomes all zeros so the pose view model has an item to bind; this
        // assignment stays on the node even if the dialog is never confirmed.
        if (pose == null) {
            pose = Pose().apply {
                pose1 = 0.0
                pose2 = 0.0
                pose3 = 0.0
                pose4 = 0.0
                pose5 = 0.0
                pose6 = 0.0
            }
        }
        val viewModel = find(ForceNodeViewModel::class).apply {
            item = this@ForceNode
            // rollback loads the node's current values into the view model. The mode and time
            // defaults are set only after it, so rollback does not overwrite them, and they stay
            // on the view model.
            rollback()
        }
        viewModel.pose.apply {
            item = pose
            rollback()
        }
        if (mode == null) viewModel.mode.value = OnOff.ON
        if (time == null) viewModel.time.value = timeDefault
        // The allowed range is the same symmetric ±maxForce bound that validate applies.
        viewModel.poseMin.value = -moveAttribute.maxForce
        viewModel.poseMax.value = moveAttribute.maxForce
        return find(ForceNodeView::class, params = mapOf(
                ForceNodeView::onConfirm set onConfirm
        ))
    }

    override fun python(pw: PythonWriter) {
        // The !! calls assume validate has passed: mode, time, pose and every axis must be
        // non-null.
        when (mode!!) {
            OnOff.OFF -> pw.appendln("release_force(time=${time!!.oneDecimalPlace()})", this)
            OnOff.ON -> {
                // The six direction flags are converted with toInt and listed in axis order.
                val direction = "[${directionPose1.toInt()},${directionPose2.toInt()},${directionPose3.toInt()},${directionPose4.toInt()},${directionPose5.toInt()},${directionPose6.toInt()}]"
                // The two branches emit the same call, with pose values at two decimals and time
                // at one, and differ only in the mod constant.
                if (!relativeMode) {
                    pw.appendln("set_desired_force([${pose!!.toList().joinToString(", ") { it!!.twoDecimalPlace() }}],$direction,time=${time!!.oneDecimalPlace()},mod=DR_FC_MOD_ABS)", this)
                } else {
                    pw.appendln("set_desired_force([${pose!!.toList().joinToString(", ") { it!!.twoDecimalPlace() }}],$direction,time=${time!!.oneDecimalPlace()},mod=DR_FC_MOD_REL)", this)
                }
            }
        }
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.FORCE)

    companion object {
        // view applies timeDefault when time is null; it lies within the timeMin to timeMax range,
        // so the default passes validate.
        const val timeDefault = 0.0
        const val timeMin = 0.0
        const val timeMax = 1.0
    }
}
