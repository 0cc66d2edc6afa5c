/*
 * Data class describing a rhombus pallet: grid size, stack count and thickness held as text, a
 * pattern type, a coordinate frame name and three poses.
 */
package dra.dsl.workcell

data class WorkcellRhombusPalletPosition(
    val rows: String = "4",
    val cols: String = "3",
    val stack: String = "1",
    val thickness: String = "0",
    val palletType: RhombusPalletType = RhombusPalletType.Pattern1,
    val coordinate: String = "BASE",
    val pose1: PosePoint = PosePoint(),
    val pose2: PosePoint = PosePoint(),
    val pose3: PosePoint = PosePoint(),
) : WorkcellPalletPosition(), HasCoordinate {
    /**
     * Satisfies HasCoordinate by returning the coordinate field.
     */
    override val coordinateType: String
        get() = coordinate
}
