/*
 * Describes a pallet grid by row and column counts held as strings, a PalletType order, a
 * coordinate frame and three pose points.
 */
package dra.dsl.workcell

data class WorkcellBasicPalletPosition(
    val rows: String = "4",
    val cols: String = "3",
    val palletType: PalletType = PalletType.BottomToUp,
    val coordinate: String = "BASE",
    val pose1: PosePoint = PosePoint(),
    val pose2: PosePoint = PosePoint(),
    val pose3: PosePoint = PosePoint()
): WorkcellPalletPosition(), HasCoordinate {
    /**
     * Reports the constructor's coordinate, "BASE" by default, as the HasCoordinate frame.
     */
    override val coordinateType: String get() = coordinate
}
