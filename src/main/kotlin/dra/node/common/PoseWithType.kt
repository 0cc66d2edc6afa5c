package dra.node.common

import dra.node.Pose
import dra.node.PoseType

/**
 * A named-variable pose: six values with their type, solution space and task coordinate.
 * Its packet form is "posx(...)" for a task pose and "posj(...)" for a joint pose.
 */
data class PoseWithType(
    var type: PoseType = PoseType.TASK,
    private val rawPose1: Double? = null,
    private val rawPose2: Double? = null,
    private val rawPose3: Double? = null,
    private val rawPose4: Double? = null,
    private val rawPose5: Double? = null,
    private val rawPose6: Double? = null,
    private val rawSolutionSpace: Int? = null,
    private val rawTaskCoordinate: String? = null
) {
    var pose1: Double? = rawPose1
    var pose2: Double? = rawPose2
    var pose3: Double? = rawPose3
    var pose4: Double? = rawPose4
    var pose5: Double? = rawPose5
    var pose6: Double? = rawPose6
    var solutionSpace: Int? = rawSolutionSpace
    var taskCoordinate: String? = rawTaskCoordinate

    fun toList(): List<Double?> = listOf(pose1, pose2, pose3, pose4, pose5, pose6)

    fun toFloatList(): List<Float> = toList().map { it?.toFloat() ?: 0f }

    fun toPose(): Pose = Pose(pose1, pose2, pose3, pose4, pose5, pose6)

    /** True when all six values are set. */
    fun validEmpty(): Boolean = toList().none { it == null }

    fun setValues(pose: Pose) {
        pose1 = pose.pose1
        pose2 = pose.pose2
        pose3 = pose.pose3
        pose4 = pose.pose4
        pose5 = pose.pose5
        pose6 = pose.pose6
    }

    fun clone(): PoseWithType =
        PoseWithType(type, pose1, pose2, pose3, pose4, pose5, pose6, solutionSpace, taskCoordinate)

    fun toPacketValue(): String =
        toList().joinToString(", ", if (type == PoseType.JOINT) "posj(" else "posx(", ")")

    /** Reads the six values from "posx(a, b, ...)", "posj(...)" or a bare "a, b, ..." list. */
    fun updateFromPacketValue(value: String) {
        val values = value.substringAfter('(').substringBefore(')').split(',').map { it.trim().toDoubleOrNull() }
        if (values.size < 6) return
        pose1 = values[0]
        pose2 = values[1]
        pose3 = values[2]
        pose4 = values[3]
        pose5 = values[4]
        pose6 = values[5]
    }

    override fun equals(other: Any?): Boolean =
        other is PoseWithType && type == other.type && toList() == other.toList() &&
            solutionSpace == other.solutionSpace && taskCoordinate == other.taskCoordinate

    override fun hashCode(): Int = listOf(type, toList(), solutionSpace, taskCoordinate).hashCode()
}
