/*
 * Contract for nodes that expose pairs of an optional pose and an optional variable name, and can
 * clear them.
 */
package dra.node

interface MotionSegmentNode {
    fun poseAndVariableNames(): List<Pair<Pose?, String?>>

    fun clearPoseAndVariableNames()
}
