package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPortSet
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.dsl.workcell.default_
import dra.wci.model.model.ExternalWciItem
import dra.wci.model.model.HasSchmalzCobotPump
import tornadofx.FX
import tornadofx.get
import java.util.UUID

/**
 * The default port set is built from portSetMeta in SchmalzECBPi.kt, the same meta the type
 * declares. A new item's ports therefore match its type.
 */
data class SchmalzCobotPump(
    val id: UUID = UUID.randomUUID(),
    val name: String = FX.messages["W_TP_01487_01"],
    val enable: Boolean = false,
    val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
    val portSet: WorkcellPortSet = default_(portSetMeta)
) : WorkcellItem(), HasToolCenterPosition,
    HasPortSet, HasSchmalzCobotPump, ExternalWciItem
