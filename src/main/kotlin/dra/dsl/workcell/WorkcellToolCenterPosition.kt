/*
 * Data class holding tool-center settings: a position, calculation and reference-pose flags, four
 * poses, a gripper reference and a rotation angle, each with a default value.
 */
package dra.dsl.workcell

data class WorkcellToolCenterPosition(
    val position: WorkcellPosition = WorkcellPosition(),
    val useAutoCalculation: Boolean = false,
    val isReferencePose: Boolean = true,
    val pose1: PosePoint = PosePoint(),
    val pose2: PosePoint = PosePoint(),
    val pose3: PosePoint = PosePoint(),
    val pose4: PosePoint = PosePoint(),
    val refGripper: String = "",
    val rotateAngle: String = "",
)
