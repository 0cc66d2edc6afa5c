package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.HasInputOutputSignals
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.wci.model.model.ExternalWciItem
import dra.wci.model.model.HasRobotiq2f85
import tornadofx.FX
import tornadofx.get
import java.util.UUID

// DRA Part -- External
@SubId("e8b53949-47a0-4d0c-a287-458a72016236")
data class Robotiq2f85(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_01483_01"],
    override val enable: Boolean = false,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
    override val inputOutputSignals: InputOutputSignals = InputOutputSignals()
):
    WorkcellItem(), HasRobotiq2f85, HasToolCenterPosition, HasInputOutputSignals, ExternalWciItem
