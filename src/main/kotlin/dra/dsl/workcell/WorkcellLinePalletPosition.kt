/*
 * Holds a line pallet position: count, stack, thickness, coordinate frame and two poses, all with
 * defaults.
 */
package dra.dsl.workcell

data class WorkcellLinePalletPosition(
    val count: String = "2",
    val stack: String = "1",
    val thickness: String = "0",
    val coordinate: String = "BASE",

    val pose1: PosePoint = PosePoint(),
    val pose2: PosePoint = PosePoint()
) : WorkcellPalletPosition(), HasCoordinate {
    /**
     * Exposes the coordinate string as the HasCoordinate frame.
     */
    override val coordinateType: String get() = coordinate
}
