/*
 * Models one joint-pose segment inside a MoveSJNode and reads its position mode from that parent.
 * validate() fails when isConfirmed is explicitly false. In absolute mode it accepts either a
 * named, available JOINT pose or a stored pose within the joint limits of the definition's safety
 * position configs. In relative mode it needs a stored pose within those limits. correction()
 * keeps the stored pose in step with the named pose.
 */
package dra.node.motion

import dra.node.Node
import dra.node.NodeType
import dra.node.PoseType
import dra.node.Tree
import dra.node.validateJointLimit
import tornadofx.FX
import tornadofx.get

class MoveSJSegmentNode : AbstractMoveSegmentNode() {
    override fun clone(): Node = MoveSJSegmentNode().also {
        it.setValues(this)
    }

    override fun poseType(): PoseType = PoseType.JOINT

    override fun reset() {
        super.reset()
        pose = null
    }

    private fun setValues(o: MoveSJSegmentNode) {
        super.setValues(o)

        this.variableName = o.variableName
        this.pose = o.pose?.clone()
        this.isConfirmed = o.isConfirmed
    }

    override fun viewLabel(): String = FX.messages["W_TP_00454_01"]

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.MOVE_SJ_SEGMENT))
    }

    /**
     * Throws a NullPointerException when there is no parent, and a ClassCastException when the
     * parent is not a MoveSJNode.
     */
    override fun position(): Position? = (parent!! as MoveSJNode).position

    override fun validate(): Boolean {
        // A null isConfirmed counts as confirmed.
        if (isConfirmed == null || isConfirmed!!) {
            // safe positionのバリデーション
            val configs = this.definition()!!.instance.safetyPositionConfigs

            val availablePoses = availablePoses()
            // A parent with no position set is validated as ABSOLUTE.
            return when ((parent as MoveSJNode).position ?: Position.ABSOLUTE) {
                Position.ABSOLUTE -> {
                    // A name found among the available JOINT poses passes without checking the stored
                    // pose against joint limits.
                    if (variableName != null && availablePoses[variableName!!]?.type == poseType()) true
                    else if (pose == null) false
                    else !validateJointLimit(configs, pose!!, Position.ABSOLUTE).hasFailures
                }

                Position.RELATIVE -> {
                    if (null != pose && !validateJointLimit(configs, pose!!, Position.RELATIVE).hasFailures) true
                    else false
                }
            }
        } else {
            return false
        }
    }

    override fun correction() {
        super.correction()

        val allAvailablePoses = availablePoses().filter { it.value.type == this.poseType() }.toMap()
        if (!variableName.isNullOrBlank()) {
            val poseWithType = allAvailablePoses[variableName]
            // An unknown name is cleared, and because poseWithType is then null, the lines below
            // also set all six stored values to null.
            if (poseWithType == null) {
                variableName = null
            }
            // A segment with no stored pose keeps none; its variable name alone is valid.
            pose?.pose1 = poseWithType?.pose1
            pose?.pose2 = poseWithType?.pose2
            pose?.pose3 = poseWithType?.pose3
            pose?.pose4 = poseWithType?.pose4
            pose?.pose5 = poseWithType?.pose5
            pose?.pose6 = poseWithType?.pose6
        }
    }
}
