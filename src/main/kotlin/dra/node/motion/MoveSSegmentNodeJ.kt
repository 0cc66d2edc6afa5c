package dra.node.motion

import dra.node.Node
import dra.node.NodeType
import dra.node.PoseType
import dra.node.Tree
import dra.node.validateJointLimit
import tornadofx.FX
import tornadofx.get

class MoveSSegmentNodeJ : AbstractMoveSegmentNode() {

    override fun clone(): Node {

        // The pose is cloned rather than shared, so edits to the copy's pose leave the source
        // untouched.
        MoveSSegmentNodeJ().also {
            it.setValues(this)
            return it
        }
    }

    override fun reset() {
        super.reset()
        pose = null
    }

    private fun setValues(source: MoveSSegmentNodeJ) {

        super.setValues(source)

        variableName = source.variableName
        pose = source.pose?.clone()
        isConfirmed = source.isConfirmed
    }

    override fun viewLabel(): String = FX.messages["W_TP_00454_01"]

    override fun poseType(): PoseType = PoseType.JOINT

    override fun position(): Position? {

        // Throws when the segment has no parent or the parent is not a MoveSNode.
        val moveNode = parent!! as MoveSNode
        return moveNode.positionJ
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.MOVE_SJ_SEGMENT))
    }

    override fun validate(): Boolean {

        if (isConfirmed == false) {
            return false
        }

        val definition = definition()!!

        val safetyPositionConfigs = definition.instance.safetyPositionConfigs

        val availablePoses = availablePoses()

        val moveNode = parent as MoveSNode

        // A parent with no joint position set is validated as ABSOLUTE.
        val position = moveNode.positionJ ?: Position.ABSOLUTE

        return when (position) {
            Position.ABSOLUTE -> {
                when {
                    // A reference to an existing joint pose variable is enough, and joint limits are
                    // not checked for it. RELATIVE mode ignores variableName.
                    variableName?.let { availablePoses[it]?.type == poseType() } == true -> true
                    pose == null -> false
                    else -> {
                        !validateJointLimit(safetyPositionConfigs, pose!!, Position.ABSOLUTE).hasFailures
                    }
                }
            }
            Position.RELATIVE -> {
                when {
                    pose == null -> false
                    else -> {
                        !validateJointLimit(safetyPositionConfigs, pose!!, Position.RELATIVE).hasFailures
                    }
                }
            }
        }
    }

    override fun correction() {
        super.correction()

        // Only joint-type variables can be referenced, so a task variable with the same name
        // counts as missing.
        val availablePoses = availablePoses().filter { it.value.type == poseType() }

        // Sync the pose with the referenced pose variable, dropping the reference if it no longer exists
        if (variableName.isNullOrBlank().not()) {
            val poseWithType = availablePoses[variableName!!]
            if (poseWithType == null) variableName = null
            // A missing variable sets every component of a stored pose to null; a segment with
            // no stored pose keeps none.
            pose?.pose1 = poseWithType?.pose1
            pose?.pose2 = poseWithType?.pose2
            pose?.pose3 = poseWithType?.pose3
            pose?.pose4 = poseWithType?.pose4
            pose?.pose5 = poseWithType?.pose5
            pose?.pose6 = poseWithType?.pose6
        }
    }
}
