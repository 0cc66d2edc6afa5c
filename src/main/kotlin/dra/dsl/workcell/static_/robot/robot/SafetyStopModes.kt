/*
 * Safety stop mode settings held in a SafetyStopModesInit and enabled by default, with the name
 * read from FX.messages at construction. Like SafetyIo and RobotLimits, it is a SafetySetting and
 * a UniqueWorkcellItem.
 */
package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.SafetyStopModesInit
import dra.dsl.workcell.UniqueWorkcellItem
import dra.dsl.workcell.WorkcellItem
import dra.wci.model.model.SafetySetting
import tornadofx.FX
import tornadofx.get

import java.util.UUID

data class SafetyStopModes(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00696_01"],
    override val enable: Boolean = true,
    val safetyStopModes: SafetyStopModesInit = SafetyStopModesInit()
) : WorkcellItem(), SafetySetting, UniqueWorkcellItem
