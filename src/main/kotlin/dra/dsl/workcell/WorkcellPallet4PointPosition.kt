/*
 * Holds the settings for a pallet position set by four poses: the grid size and stack count as
 * strings, the pattern type, the frames, the offsets, the approach and retract poses and a list of
 * pallet points.
 */
package dra.dsl.workcell

import java.util.UUID

/**
 * Each instance gets a new random gripperId unless one is passed, so two default-built instances
 * differ.
 */
data class WorkcellPallet4PointPosition(
    val rows: String = "3",
    val cols: String = "4",
    val stack: String = "1",
    val thickness: String = "0.000",
    val palletType: PalletPatternType = PalletPatternType.Snake,
    val coordinate: String  = "BASE",
    val pose1: PosePoint = PosePoint(),
    val pose2: PosePoint = PosePoint(),
    val pose3: PosePoint = PosePoint(),
    val pose4: PosePoint = PosePoint(),
    val gripperId: UUID = UUID.randomUUID(),
    val modifiedPoseMap: Map<Int, PosePoint> = mutableMapOf(),
    val offsetCoordinate: String = "TOOL",
    val offsetPosition: List<Float> = listOf(0.0f, 0.0f, 0.0f),
    val advApproachDistance: PosePoint = PosePoint("0","0","0","0","0","0"),
    val advRetractDistance: PosePoint = PosePoint("0","0","0","0","0","0"),
    val palletPoints: MutableList<PosePoint> = mutableListOf()
) : WorkcellPalletPosition(), HasCoordinate {
    /**
     * Reports the pallet frame, not offsetCoordinate, as the HasCoordinate value.
     */
    override val coordinateType get() = coordinate
}
