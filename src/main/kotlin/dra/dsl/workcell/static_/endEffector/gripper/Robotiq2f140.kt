package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.HasInputOutputSignals
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.wci.model.model.ExternalWciItem
import dra.wci.model.model.HasRobotiq2f140
import tornadofx.FX
import tornadofx.get
import java.util.UUID

// DRA Part -- External
@SubId("f88ed509-8c5a-4ad8-b53c-8eb2c16ceef3")
data class Robotiq2f140(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_01484_01"],
    override val enable: Boolean = false,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
    override val inputOutputSignals: InputOutputSignals = InputOutputSignals()
):
    WorkcellItem(), HasRobotiq2f140, HasToolCenterPosition, HasInputOutputSignals, ExternalWciItem
