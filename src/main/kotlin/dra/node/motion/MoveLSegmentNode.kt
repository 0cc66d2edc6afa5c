/*
 * Models one linear-move segment that must sit under a MoveBNode parent. It holds its target
 * either as a named pose variable or as an explicit Pose, together with a blend radius and a
 * confirmation flag. validate checks the target against the parent's position mode and checks the
 * radius against the definition's move attributes. correction clears or refreshes the target when
 * the parent's coordinate or conveyor context no longer supports it. view builds the editing
 * fragment, passing only TASK poses for the parent's coordinate.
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

class MoveLSegmentNode : Node(), MotionSegmentNode, UseVariableNode {
    var variableName: String? = null
    var pose: Pose? = null
    var radius: Double? = null
    /**
     * Null and false differ: validate fails on an explicit false only, so a null flag lets
     * validation go on to the pose and radius checks.
     */
    var isConfirmed: Boolean? = null

    override fun clearPoseAndVariableNames() {
        variableName = null
        // An all-null Pose keeps pose non-null, which correction and the view's Model both
        // dereference with !!.
        pose = Pose(null, null, null, null, null, null)
        isConfirmed = false
    }

    override fun reset() {
        super.reset()
        clearPoseAndVariableNames()
    }

    /**
     * The copy goes through setValues, so it gets its own Pose clone instead of sharing the
     * mutable one.
     */
    override fun clone(): Node = MoveLSegmentNode().also { it.setValues(this) }

    override fun subLabels(labels: MutableList<String>) {
        // toInt truncates, so a radius of 12.7 is labelled "radius 12".
        radius?.let { labels.add("radius ${it.toInt()}") }
    }

    /**
     * This is an empty set when no variable is bound.
     */
    override fun getUsedVariableNameSet(): Set<String>
        = setOf(variableName).filterNotNull().toSet()

    override fun validate(): Boolean {
        if (isConfirmed != null && !isConfirmed!!) return false
        val moveAttribute = definition()!!.instance.moveAttribute
        val availablePoses = availablePoses()
        // A parent with no position set is treated as ABSOLUTE.
        val position = (parent as MoveBNode).position ?: Position.ABSOLUTE
        val poseValidWithPosition = when (position) {
            // In absolute mode a variable found in availablePoses or a pose passing validEmpty is
            // enough. Relative mode ignores the variable and needs the explicit pose.
            Position.ABSOLUTE -> variableName != null && availablePoses.containsKey(variableName!!) ||
                    pose != null && pose!!.validEmpty()
            Position.RELATIVE -> pose != null && pose!!.validEmpty()
        }
        // A missing radius fails validation. The bounds are inclusive, so with min 0 and max 100 a
        // radius of 100 passes and 100.5 fails.
        val radius = radius ?: return false
        return poseValidWithPosition &&
                radius >= moveAttribute.minRadius &&
                radius <= moveAttribute.maxRadius
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.MOVE_L_SEGMENT))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        val parent = parent!! as MoveBNode
        // The label number is the 1-based index among the parent's children, so the third child
        // reads "Segment 3 : Move L".
        val moveTypeIndex = parent.children.indexOf(this)
        val poseType = PoseType.TASK
        val subLabelText = "Segment ${moveTypeIndex + 1} : Move L"
        // These are fresh properties holding the parent's current values, so changing them in the
        // view does not write back to the parent.
        val positionValue: SimpleObjectProperty<Position?> = SimpleObjectProperty(parent.position)
        val coordinateSelectItem = SimpleObjectProperty(parent.coordinateSelectItem)

        if (positionValue.value == null) {
            positionValue.value = Position.ABSOLUTE
        }

        val availablePoses = availablePosesByCoordinate(parent.coordinate).filterValues { it.type == poseType }.toMap()
        return MoveLSegmentView(this,
            onConfirm, subLabelText, poseType, availablePoses, positionValue, coordinateSelectItem
        )
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        // A segment has no timeline of its own.
        throw UnsupportedOperationNodeException(this::class.java.simpleName)
    }

    override fun correction() {
        super.correction()
        val parentNode = parent as MoveBNode

        // If the job id matches a conveyor, the target is reset only when an enclosing
        // ConveyorScopeNode points at no existing conveyor. If the id matches no conveyor, the
        // target is always reset to the default absolute pose.
        if (parentNode.coordinateJobId != null) {
            val conveyorScopeNode = closest(ConveyorScopeNode::class)
            val conveyors = definition()!!.findNodes(ConveyorNode::class)
            if (conveyors.any { it.id == parentNode.coordinateJobId }) {
                if (conveyorScopeNode != null && conveyors.none { it.id == conveyorScopeNode.coordinateId }) {
                    variableName = null
                    pose = Pose.defaultPose(Position.ABSOLUTE)
                }
            } else {
                variableName = null
                pose = Pose.defaultPose(Position.ABSOLUTE)
            }
        }

        // Outside a conveyor scope, any non-base coordinate selection also discards the target.
        if (!this.isIncludedConveyorScopeNode() && !parentNode.coordinateSelectItem.isBaseCoordinate()) {
            variableName = null
            pose = Pose.defaultPose(Position.ABSOLUTE)
        }

        val availablePoses = availablePoses().filterValues { it.type == PoseType.TASK }.toMap()

        // A non-blank variable is re-resolved against the current TASK poses. A known name copies
        // its six components into pose, so the explicit pose mirrors the variable. An unknown name
        // is dropped and all six components become null.
        variableName?.let {
            if (it.isNotBlank()) {
                val poseWithType = availablePoses[it]
                if (poseWithType == null) {
                    variableName = null
                }
                pose!!.apply {
                    this.pose1 = poseWithType?.pose1
                    this.pose2 = poseWithType?.pose2
                    this.pose3 = poseWithType?.pose3
                    this.pose4 = poseWithType?.pose4
                    this.pose5 = poseWithType?.pose5
                    this.pose6 = poseWithType?.pose6
                }
            }
        }
    }

    override fun poseAndVariableNames(): List<Pair<Pose?, String?>> =
        listOf(Pair(pose, variableName))

    /**
     * The pose is cloned so that the two nodes never share one mutable Pose. The other fields are
     * copied as they are.
     */
    private fun setValues(other: MoveLSegmentNode) {
        super.setValues(other)
        variableName = other.variableName
        pose = other.pose?.clone()
        radius = other.radius
        isConfirmed = other.isConfirmed
    }
}
