/*
 * Models a MoveC segment kept as a child of a MoveBNode: two poses, each optionally tied to a
 * named variable, plus a radius and a confirmation flag. validate, view and correction all cast
 * parent to MoveBNode and read its position or coordinate settings, so the segment has to sit
 * under one. correction either resets the poses or refreshes them from the current task variables.
 * validate checks those poses and the radius against the definition's move attribute. clone calls
 * Pose.clone on each pose instead of copying the references.
 */
package dra.node.motion

import dra.node.MotionSegmentNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.Pose
import dra.node.PoseType
import dra.node.Tree
import dra.node.UnsupportedOperationNodeException
import dra.node.UseVariableNode
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode

import javafx.beans.property.SimpleObjectProperty

import tornadofx.UIComponent

class MoveCSegmentNode : Node(), MotionSegmentNode, UseVariableNode {
    var variableName1: String? = null
    var pose1: Pose? = null
    var variableName2: String? = null
    var pose2: Pose? = null
    var radius: Double? = null
    /**
     * Only an explicit false fails validate, and null passes that check.
     */
    var isConfirmed: Boolean? = null

    override fun clearPoseAndVariableNames() {
        variableName1 = null
        pose1 = Pose(null, null, null, null, null, null)
        variableName2 = null
        pose2 = Pose(null, null, null, null, null, null)
        // Marking the segment unconfirmed makes validate return false until isConfirmed is set
        // again.
        isConfirmed = false
    }

    override fun reset() {
        super.reset()
        clearPoseAndVariableNames()
    }

    override fun clone(): Node {
        val node = MoveCSegmentNode()
        node.setValues(this)
        return node
    }

    /**
     * Base fields are copied first. Names and radius are assigned directly, while poses go through
     * clone.
     */
    private fun setValues(other: MoveCSegmentNode) {
        super.setValues(other)
        variableName1 = other.variableName1
        pose1 = other.pose1?.clone()
        variableName2 = other.variableName2
        pose2 = other.pose2?.clone()
        radius = other.radius
        isConfirmed = other.isConfirmed
    }

    override fun subLabels(labels: MutableList<String>) {
        // The radius is truncated toward zero, so 12.9 shows as "radius 12". A null radius adds no
        // label.
        radius?.let { labels.add("radius ${it.toInt()}") }
    }

    override fun getUsedVariableNameSet(): Set<String> {
        // Null names are dropped, and if both names are equal the set holds one entry.
        return listOfNotNull(variableName1, variableName2).toSet()
    }

    override fun validate(): Boolean {
        if (isConfirmed == false) return false
        val moveAttribute = definition()!!.instance.moveAttribute
        val availablePoses = availablePoses()
        val moveBNode = parent as MoveBNode
        // A null position on the parent counts as ABSOLUTE, the same default that view applies.
        val position = moveBNode.position ?: Position.ABSOLUTE
        // In ABSOLUTE mode each pose passes if its variable name is among the available poses or
        // the literal pose passes validEmpty. RELATIVE ignores the names and needs both poses to
        // pass validEmpty.
        val positionValidationResult = when (position) {
            Position.ABSOLUTE ->
                (variableName1?.let { it in availablePoses } == true || pose1?.validEmpty() == true) &&
                        (variableName2?.let { it in availablePoses } == true || pose2?.validEmpty() == true)
            Position.RELATIVE ->
                pose1?.validEmpty() == true && pose2?.validEmpty() == true
        }
        // The range is inclusive: with minRadius 0 and maxRadius 100, 0 and 100 pass, while 100.1
        // and null fail.
        val radiusValidationResult = radius.let {
            it != null && it >= moveAttribute.minRadius && it <= moveAttribute.maxRadius
        }
        return positionValidationResult && radiusValidationResult
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.MOVE_C_SEGMENT))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        val moveBNode = parent!! as MoveBNode
        // The index is zero-based, so the first child is labelled "Segment 1 : Move C".
        val index = moveBNode.children.indexOf(this)
        val text = "Segment ${index + 1} : Move C"
        val poseType = PoseType.TASK
        // A new property holds a copy of the value, so setting it here does not change
        // moveBNode.position.
        val position = SimpleObjectProperty(moveBNode.position)
        val coordinateSelectItem = SimpleObjectProperty(moveBNode.coordinateSelectItem)
        if (position.value == null) {
            position.value = Position.ABSOLUTE
        }
        // Only TASK-type poses from the parent's coordinate are offered to the view.
        val availablePoses = availablePosesByCoordinate(moveBNode.coordinate).filterValues { it.type == poseType }
        return MoveCSegmentNodeView(this, this, onConfirm, text, poseType, availablePoses, position, coordinateSelectItem)
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        // Segments have no timeline of their own, and this call always throws.
        throw UnsupportedOperationNodeException("MoveCSegmentNode")
    }

    override fun correction() {
        super.correction()
        val moveBNode = parent as MoveBNode
        // The deleted-coordinate check runs only when the parent has a coordinate job id.
        moveBNode.coordinateJobId?.let { coordinateJobId ->
            val conveyorScopeNode = closest(ConveyorScopeNode::class)
            val conveyorNodes = definition()!!.findNodes(ConveyorNode::class)
            // Resets when the parent's coordinate conveyor is gone from the definition's conveyor
            // nodes. Inside a conveyor scope, it also resets when the scope's coordinate conveyor
            // is gone.
            if (
                conveyorNodes.none { it.id == coordinateJobId } ||
                (conveyorScopeNode != null && conveyorNodes.none { it.id == conveyorScopeNode.coordinateId })
            ) {
                // 선택된 Coordinate를 삭제 했을 경우
                variableName1 = null
                variableName2 = null
                pose1 = Pose.defaultPose(Position.ABSOLUTE)
                pose2 = Pose.defaultPose(Position.ABSOLUTE)
            }
        }
        // 컨베이어 범위 밖에서 기본 좌표계가 아니면 초기화
        if (!isIncludedConveyorScopeNode() && !isBaseCoordinate(moveBNode.coordinateSelectItem)) {
            variableName1 = null
            variableName2 = null
            pose1 = Pose.defaultPose(Position.ABSOLUTE)
            pose2 = Pose.defaultPose(Position.ABSOLUTE)
        }
        // 수정된 통합 변수로 현재 포즈 값을 업데이트 해줌
        val availablePoses = availablePoses().filterValues { it.type == PoseType.TASK }
        // Null or blank names are skipped, which leaves the literal pose unchanged.
        variableName1.takeUnless { it.isNullOrBlank() }?.let { key ->
            val poseWithType = availablePoses[key]
            if (poseWithType == null) variableName1 = null
            // Inside apply, pose1 to pose6 are the Pose object's own fields, not this node's pose1
            // and pose2.
            pose1!!.apply {
                pose1 = poseWithType?.pose1
                pose2 = poseWithType?.pose2
                pose3 = poseWithType?.pose3
                pose4 = poseWithType?.pose4
                pose5 = poseWithType?.pose5
                pose6 = poseWithType?.pose6
            }
        }
        variableName2.takeUnless { it.isNullOrBlank() }?.let { key ->
            val poseWithType = availablePoses[key]
            if (poseWithType == null) variableName2 = null
            pose2!!.apply {
                pose1 = poseWithType?.pose1
                pose2 = poseWithType?.pose2
                pose3 = poseWithType?.pose3
                pose4 = poseWithType?.pose4
                pose5 = poseWithType?.pose5
                pose6 = poseWithType?.pose6
            }
        }
    }

    override fun poseAndVariableNames(): List<Pair<Pose?, String?>> {
        // The order is fixed: the first pose, then the second, each paired with its variable name.
        return listOf(pose1 to variableName1, pose2 to variableName2)
    }
}
