/*
 * Circle pallet placement defined by a count string, a pattern type and three poses, with its
 * coordinate also exposed through HasCoordinate.
 */
package dra.dsl.workcell

data class WorkcellCirclePalletPosition(
    val count: String = "1",
    val palletType: CirclePalletType = CirclePalletType.Pattern1,
    val coordinate: String = "BASE",
    val pose1: PosePoint = PosePoint(),
    val pose2: PosePoint = PosePoint(),
    val pose3: PosePoint = PosePoint(),
) : WorkcellPalletPosition(), HasCoordinate {
    /**
     * Reports the coordinate field directly, so both default to "BASE".
     */
    override val coordinateType: String
        get() = coordinate
}
