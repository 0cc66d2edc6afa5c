package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.UniqueWorkcellItem
import dra.dsl.workcell.WorkcellItem
import dra.wci.model.model.SafetySetting
import tornadofx.FX
import tornadofx.get

import java.util.UUID

/**
 * Pose of the robot base in the world coordinate system.
 */
data class WorldCoordinate(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_01639_01"],
    override val enable: Boolean = true,
    val worldToBaseCoordinates: PosePoint = PosePoint()
) : WorkcellItem(), SafetySetting, UniqueWorkcellItem
