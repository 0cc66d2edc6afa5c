package dra.node

import dra.node.motion.Position

/**
 * Six pose values of a motion node (X, Y, Z, A, B, C or J1 to J6); a null value is not taught yet.
 */
data class Pose(
    var pose1: Double? = null,
    var pose2: Double? = null,
    var pose3: Double? = null,
    var pose4: Double? = null,
    var pose5: Double? = null,
    var pose6: Double? = null
) {
    fun toList(): List<Double?> = listOf(pose1, pose2, pose3, pose4, pose5, pose6)

    fun toFloatList(): List<Float> = toList().map { it?.toFloat() ?: 0f }

    /** True when all six values are set. */
    fun validEmpty(): Boolean = toList().none { it == null }

    fun clone(): Pose = copy()

    /** Sets pose1..pose6 from the first six values of [list]. */
    fun set(list: List<Double>) {
        pose1 = list[0]; pose2 = list[1]; pose3 = list[2]; pose4 = list[3]; pose5 = list[4]; pose6 = list[5]
    }

    companion object {
        /** An absolute pose starts untaught; a relative one starts as a zero offset. */
        fun defaultPose(position: Position): Pose = when (position) {
            Position.ABSOLUTE -> Pose()
            Position.RELATIVE -> Pose(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
        }
    }
}
