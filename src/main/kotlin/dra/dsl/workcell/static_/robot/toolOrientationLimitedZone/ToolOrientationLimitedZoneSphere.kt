/*
 * Holds one spherical tool orientation limited zone given by pose1, pose2 and the radiusSelected
 * flag of HasSphere, plus a direction and an angle kept as text. Every field defaults, with enable
 * off.
 */
package dra.dsl.workcell.static_.robot.toolOrientationLimitedZone

import dra.dsl.workcell.HasSphere
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.WorkcellItem

import java.util.UUID

data class ToolOrientationLimitedZoneSphere(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "ToolOrientationLimitedZoneSphere",
    override val enable: Boolean = false,
    val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    val direction: PosePoint = PosePoint(),
    val angle: String = "",
    override val radiusSelected: Boolean = false,
    override val pose1: PosePoint = PosePoint(),
    override val pose2: PosePoint = PosePoint()
) : WorkcellItem(), HasSphere
