/*
 * Base for move segment nodes that each hold one variable name, pose and confirmed flag, and that
 * sit under a MoveSXNode, MoveSJNode or MoveSNode parent. view() uses the parent's type to pick
 * the coordinate text and the pose list, and defaults the position to ABSOLUTE. It keeps only
 * poses of the subclass's poseType and hands all of this to a MoveSegmentView. reset clears the
 * pose fields after the base reset.
 */
package dra.node.motion

import dra.node.MotionSegmentNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.Pose
import dra.node.PoseType
import dra.node.UnsupportedOperationNodeException
import dra.node.UseVariableNode
import dra.node.common.PoseWithType
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import tornadofx.UIComponent

abstract class AbstractMoveSegmentNode : Node(), MotionSegmentNode, UseVariableNode {
    var variableName: String? = null
    var pose: Pose? = null
    var isConfirmed: Boolean? = null

    /**
     * Leaves an all-null Pose rather than null, and sets the flag to an explicit false.
     */
    override fun clearPoseAndVariableNames() {
        variableName = null
        pose = Pose(null, null, null, null, null, null)
        isConfirmed = false
    }

    override fun reset() {
        super.reset()
        clearPoseAndVariableNames()
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        throw UnsupportedOperationNodeException(javaClass.simpleName)
    }

    abstract fun viewLabel(): String

    abstract fun poseType(): PoseType

    abstract fun position(): Position?

    override fun view(onConfirm: () -> Unit): UIComponent {
        // The node must be attached, because a null parent throws here.
        val parent = parent!!
        val index = parent.children.indexOf(this@AbstractMoveSegmentNode)
        val label = viewLabel()
        // The label is one-based, so the third child gets "- Position3".
        val subLabel = "- Position" + (index + 1)
        val poseType = poseType()
        val position = SimpleObjectProperty(position())

        val coordinate = when (parent) {
            is MoveSXNode -> SimpleStringProperty(parent.coordinateSelectItem)
            is MoveSNode -> SimpleStringProperty(parent.coordinateSelectItemX)
            else -> SimpleStringProperty("BASE")
        }

        // A MoveSNode whose movetype is "Move_SJ" gets every pose; otherwise poses are looked up
        // by coordinate, with "BASE" when unset. Any other parent type throws.
        val availableAllPoses: Map<String, PoseWithType> = when (parent) {
            is MoveSXNode -> availablePosesByCoordinate(parent.coordinate ?: "BASE")
            is MoveSJNode -> availablePoses()
            is MoveSNode -> {
                if (parent.movetype == "Move_SJ") {
                    availablePoses()
                } else {
                    availablePosesByCoordinate(parent.coordinateX ?: "BASE")
                }
            }
            else -> throw UnsupportedOperationNodeException("지원하지 않는 노드 타입")
        }

        // Only parents that passed the check above get here, so a null position always becomes
        // ABSOLUTE.
        when(parent) {
            is MoveSXNode -> {
                if (position.value == null) {
                    position.value = Position.ABSOLUTE
                }
            }

            is MoveSJNode -> {
                if (position.value == null)
                    position.value = Position.ABSOLUTE
            }

            is MoveSNode -> {
                if (position.value == null) {
                    position.value = Position.ABSOLUTE
                }
            }
        }

        // 포즈 타입에 부합하는 포즈들만 추린다.
        val availablePoses = availableAllPoses.filter {
            it.value.type == poseType
        }.toMutableMap()

        return MoveSegmentView(
            this@AbstractMoveSegmentNode,
            this@AbstractMoveSegmentNode,
            parent,
            onConfirm,
            label,
            subLabel,
            poseType,
            availablePoses,
            position,
            coordinate
        )
    }

    /**
     * The set is empty when no variable name is set.
     */
    override fun getUsedVariableNameSet(): Set<String> = listOfNotNull(variableName).toSet()

    override fun poseAndVariableNames(): List<Pair<Pose?, String?>> {
        return listOf(pose to variableName)
    }
}
