/*
 * Models one segment of a MoveSX motion, whose task-type target is either a named pose variable or
 * a pose of its own. It reads its position mode and coordinate settings from its parent, which the
 * casts require to be a MoveSXNode. Cloning copies the name, a cloned pose and the confirmation
 * flag. correction() swaps stale conveyor or coordinate references for a default absolute pose,
 * then refreshes the pose from the named variable.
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

class MoveSXSegmentNode : AbstractMoveSegmentNode() {

    private fun setValues(node: MoveSXSegmentNode) {
        super.setValues(node)
        variableName = node.variableName
        pose = node.pose?.clone()
        isConfirmed = node.isConfirmed
    }

    override fun clone(): Node {
        val node = MoveSXSegmentNode()
        node.setValues(this)
        return node
    }

    override fun reset() {
        super.reset()
        variableName = null
        pose = null
    }

    override fun poseType(): PoseType = PoseType.TASK
    /**
     * The non-null assertion throws when the segment has no parent yet.
     */
    override fun position(): Position? = (parent!! as MoveSXNode).position

    override fun tree(trees: MutableList<Tree>) {
        Tree(this, NodeType.MOVE_SX_SEGMENT).let { tree -> trees.add(tree) }
    }

    override fun validate(): Boolean {
        // An unset confirmation flag does not fail validation
        if (isConfirmed == false) return false
        val availablePoses = availablePoses()
        val parent = parent as MoveSXNode
        // A missing position counts as absolute, where a known variable name or a non-empty own
        // pose is enough; relative mode accepts only the own pose.
        return when (parent.position ?: Position.ABSOLUTE) {
            Position.ABSOLUTE -> ((variableName?.let { availablePoses.containsKey(it) }) ?: false)
                    || (pose?.validEmpty() ?: false)
            Position.RELATIVE -> pose?.validEmpty() ?: false
        }
    }

    override fun viewLabel(): String = FX.messages["W_TP_00457_01"]

    override fun correction() {
        super.correction()

        val nodeParent = parent as MoveSXNode
        val coordinateSelectItem = nodeParent.coordinateSelectItem

        // The pose is reset when no conveyor has the parent's job id, or when that conveyor exists
        // but the enclosing conveyor scope points at an id that no conveyor has.
        if (nodeParent.coordinateJobId != null) {
            val nodeNowConveyorScope = closest(ConveyorScopeNode::class)
            val definition = definition()!!
            val nodeConveyor = definition.findNodes(ConveyorNode::class)
            if (nodeConveyor.filter { node -> node.id == nodeParent.coordinateJobId }.isNotEmpty()) {
                if (nodeNowConveyorScope != null) {
                    if (nodeConveyor.filter { node -> node.id == nodeNowConveyorScope.coordinateId }.isEmpty()) {
                        variableName = null
                        pose = Pose.defaultPose(Position.ABSOLUTE)
                    }
                }
            } else {
                variableName = null
                pose = Pose.defaultPose(Position.ABSOLUTE)
            }
        }
        // Outside any conveyor scope, a selection that is not a base coordinate also resets the
        // pose.
        if (!isIncludedConveyorScopeNode() && !isBaseCoordinate(coordinateSelectItem)) {
            variableName = null
            pose = Pose.defaultPose(Position.ABSOLUTE)
        }
        // Only task-type poses defined in the parent's coordinate can resolve the name.
        val availablePoses = availablePosesByCoordinate(nodeParent.coordinate).filter { pose -> pose.value.type == poseType() }.toMap()
        // With no name, the pose set above or already stored is kept as is.
        if (variableName.isNullOrBlank()) return
        // An unknown or non-task name clears the variable and nulls all six components of a stored
        // pose; a segment with no stored pose keeps none.
        availablePoses[variableName].also { poseWithType ->
            if (poseWithType == null) variableName = null
            pose?.pose1 = poseWithType?.pose1
            pose?.pose2 = poseWithType?.pose2
            pose?.pose3 = poseWithType?.pose3
            pose?.pose4 = poseWithType?.pose4
            pose?.pose5 = poseWithType?.pose5
            pose?.pose6 = poseWithType?.pose6
        }
    }
}
