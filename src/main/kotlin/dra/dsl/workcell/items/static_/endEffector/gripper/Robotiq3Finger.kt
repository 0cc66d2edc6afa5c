/*
 * Declares a gripper workcell item as a data class whose constructor defaults make a ready-to-use,
 * disabled instance. Each new instance gets a fresh random id and a name looked up from the FX
 * message bundle. It also starts with empty input/output signals and a default tool center
 * position, which the implemented interfaces expose to other code.
 */
package dra.dsl.workcell.items.static_.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.HasInputOutputSignals
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.wci.model.model.ExternalWciItem
import dra.wci.model.model.HasRobotiq3Finger

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * Because id defaults to a random UUID, two items built with all defaults differ in id and so
 * compare unequal under data class equality.
 */
@SubId("8c44936e-b08b-47a7-b8b3-afb756e471e9")
data class Robotiq3Finger(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_01486_01"],
    override val enable: Boolean = false,
    override val inputOutputSignals: InputOutputSignals = InputOutputSignals(),
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
) : WorkcellItem(), HasToolCenterPosition, HasRobotiq3Finger, HasInputOutputSignals, ExternalWciItem
