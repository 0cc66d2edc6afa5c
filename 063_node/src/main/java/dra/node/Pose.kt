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

    companion object {
        /** An absolute pose starts untaught; a relative one starts as a zero offset. */
        fun defaultPose(position: Position): Pose = when (position) {
            Position.ABSOLUTE -> Pose()
            Position.RELATIVE -> Pose(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
        }
    }
}
