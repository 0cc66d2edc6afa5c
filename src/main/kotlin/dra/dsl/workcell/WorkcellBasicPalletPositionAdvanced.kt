/*
 * Carries the same grid fields as WorkcellBasicPalletPosition, plus a stack count and a thickness,
 * both strings defaulting to "1" and "0".
 */
package dra.dsl.workcell

data class WorkcellBasicPalletPositionAdvanced(
    val rows: String = "4",
    val cols: String = "3",
    val stack: String = "1",
    val thickness: String = "0",
    val palletType: PalletType = PalletType.BottomToUp,
    val coordinate: String = "BASE",
    val pose1: PosePoint = PosePoint(),
    val pose2: PosePoint = PosePoint(),
    val pose3: PosePoint = PosePoint()
): WorkcellPalletPosition(), HasCoordinate {
    /**
     * Reads through to the coordinate field, so copies made with another coordinate report that
     * frame.
     */
    override val coordinateType: String get() = coordinate
}
