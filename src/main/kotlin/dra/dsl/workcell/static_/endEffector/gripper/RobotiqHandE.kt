/*
 * Defines the RobotiqHandE workcell item as an immutable data class, so changes go through copy
 * and equality compares all five constructor properties. Each new instance gets a random id, the
 * localized default name, enable set to false, and a default tool center position and signals.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.HasInputOutputSignals
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.wci.model.model.ExternalWciItem
import dra.wci.model.model.HasRobotiqHandE
import tornadofx.FX
import tornadofx.get
import java.util.UUID

/**
 * Has the same SubId value as RobotiqHandEType. This item exposes I/O through InputOutputSignals
 * rather than a port set.
 */
@SubId("a852589e-6c8f-4d4d-9cc9-2bdeb0098441")
data class RobotiqHandE(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_01485_01"],
    override val enable: Boolean = false,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
    override val inputOutputSignals: InputOutputSignals = InputOutputSignals()
) : WorkcellItem(), HasRobotiqHandE, HasToolCenterPosition, HasInputOutputSignals,
    ExternalWciItem
