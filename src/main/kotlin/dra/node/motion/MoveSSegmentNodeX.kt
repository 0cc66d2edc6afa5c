/*
 * Represents one task-space segment of a MoveSNode; its parent must be that node, which supplies
 * positionX, the coordinate selection and the conveyor job id. Cloning copies the base values, the
 * variable name, a cloned pose and the confirmation flag. validate accepts a confirmed segment
 * that either names an available pose (ABSOLUTE only) or holds a pose passing validEmpty.
 * correction first resets the pose to the ABSOLUTE default when the conveyor or base coordinate no
 * longer fits, then syncs it with its referenced variable.
 */
package dra.node.motion

import dra.node.Node
import dra.node.NodeType
import dra.node.Pose
import dra.node.PoseType
import dra.node.Tree
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode
import tornadofx.FX
import tornadofx.get

class MoveSSegmentNodeX : AbstractMoveSegmentNode() {

    override fun clone(): Node {

        MoveSSegmentNodeX().also {
            it.setValues(this)
            return it
        }
    }

    override fun reset() {
        super.reset()
        variableName = null
        pose = null
    }

    private fun setValues(source: MoveSSegmentNodeX) {

        super.setValues(source)

        variableName = source.variableName
        pose = source.pose?.clone()
        isConfirmed = source.isConfirmed
    }

    override fun viewLabel(): String = FX.messages["W_TP_00457_01"]

    override fun poseType(): PoseType = PoseType.TASK

    override fun position(): Position? {

        // The double bang and cast throw when the segment has no parent or the parent is not a
        // MoveSNode; a null result means the parent has no positionX set.
        val moveNode = parent!! as MoveSNode
        return moveNode.positionX
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.MOVE_SX_SEGMENT))
    }

    override fun validate(): Boolean {

        if (isConfirmed == false) {
            return false
        }

        val availablePoses = availablePoses()

        val moveNode = parent as MoveSNode

        // A parent without positionX is validated as ABSOLUTE.
        val position = moveNode.positionX ?: Position.ABSOLUTE

        return when (position) {
            Position.ABSOLUTE -> {
                when {
                    // availablePoses is not filtered by poseType here, so a name of any pose type
                    // satisfies this case.
                    variableName?.let { availablePoses.containsKey(it) } == true -> true
                    pose == null -> false
                    else -> pose!!.validEmpty()
                }
            }
            Position.RELATIVE -> {
                // RELATIVE mode ignores variableName and needs a stored pose.
                pose != null && pose!!.validEmpty()
            }
        }
    }

    override fun correction() {
        super.correction()

        val moveNode = parent as MoveSNode

        // Reset the pose when the selected conveyor coordinate is no longer available
        if (moveNode.coordinateJobIdX != null) {

            // Null when the segment sits outside any conveyor scope.
            val parentConveyorScopeNode = closest(ConveyorScopeNode::class)
            val conveyorNodes = definition()!!.findNodes(ConveyorNode::class)

            val conveyorNode = conveyorNodes.filter { it.id == moveNode.coordinateJobIdX }

            // A job id matching no ConveyorNode always resets the pose. A matching id resets it
            // only inside a scope whose coordinateId matches no ConveyorNode.
            if (conveyorNode.isNotEmpty()) {
                if (parentConveyorScopeNode != null) {
                    val enableCoordinates = conveyorNodes.filter { it.id == parentConveyorScopeNode.coordinateId }
                    if (enableCoordinates.isEmpty()) {
                        variableName = null
                        pose = Pose.defaultPose(Position.ABSOLUTE)
                    }
                }
            } else {
                variableName = null
                pose = Pose.defaultPose(Position.ABSOLUTE)
            }
        }

        // Outside a conveyor scope, a non-base coordinate selection also resets the pose, even
        // after the conveyor step above already did.
        if (isIncludedConveyorScopeNode().not()) {
            if (isBaseCoordinate(moveNode.coordinateSelectItemX).not()) {
                variableName = null
                pose = Pose.defaultPose(Position.ABSOLUTE)
            }
        }

        // Lookup uses the parent's coordinateX and keeps only TASK poses, so a variable from
        // another coordinate counts as missing below.
        val availablePoses = availablePosesByCoordinate(moveNode.coordinateX).filter { it.value.type == poseType() }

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
