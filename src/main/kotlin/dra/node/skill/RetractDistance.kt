/*
 * Maps each kind of workcell pallet position to its first pose as a Pose and to its coordinate as
 * a packet CoordinateType. Both when expressions list the subtypes with no else branch, so a new
 * pallet position subtype will not compile until it gets a branch in each.
 */
package dra.node.skill

import dra.drcf.client.packet.CoordinateType
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellBasicPalletPosition
import dra.dsl.workcell.WorkcellBasicPalletPositionAdvanced
import dra.dsl.workcell.WorkcellCirclePalletPosition
import dra.dsl.workcell.WorkcellLinePalletPosition
import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.dsl.workcell.WorkcellPalletPosition
import dra.dsl.workcell.WorkcellRhombusPalletPosition
import dra.extenstion.toCoordinateType
import dra.node.Pose

fun WorkcellPalletPosition.retractDistancePose(): Pose? = when (this) {
    is WorkcellBasicPalletPosition -> pose1.toPose()
    is WorkcellLinePalletPosition -> pose1.toPose()
    is WorkcellRhombusPalletPosition -> pose1.toPose()
    is WorkcellCirclePalletPosition -> pose1.toPose()
    is WorkcellBasicPalletPositionAdvanced -> pose1.toPose()
    is WorkcellPallet4PointPosition -> pose1.toPose()
}

fun WorkcellPalletPosition.toCoordinatePacket(): CoordinateType = when (this) {
    is WorkcellBasicPalletPosition -> coordinate.toCoordinateType()
    is WorkcellLinePalletPosition -> coordinate.toCoordinateType()
    is WorkcellRhombusPalletPosition -> coordinate.toCoordinateType()
    is WorkcellCirclePalletPosition -> coordinate.toCoordinateType()
    is WorkcellBasicPalletPositionAdvanced -> coordinate.toCoordinateType()
    is WorkcellPallet4PointPosition -> coordinate.toCoordinateType()
}

private fun PosePoint.toPose(): Pose? = Pose(
    x.toDoubleOrNull(), y.toDoubleOrNull(), z.toDoubleOrNull(),
    a.toDoubleOrNull(), b.toDoubleOrNull(), c.toDoubleOrNull()
).let {
    if (it.validEmpty()) it else null
}
