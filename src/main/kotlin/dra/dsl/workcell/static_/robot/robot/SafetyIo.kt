package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.SafetyIoInit
import dra.dsl.workcell.UniqueWorkcellItem
import dra.dsl.workcell.WorkcellItem
import dra.wci.model.model.SafetySetting
import tornadofx.FX
import tornadofx.get

import java.util.UUID

/**
 * Safety I/O functions of the controller and the speed reduction ratio (percent).
 */
data class SafetyIo(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00694_01"],
    override val enable: Boolean = true,
    val safetyIo: SafetyIoInit = SafetyIoInit(),
    val speedReductionRatio: Double = 20.0
) : WorkcellItem(), SafetySetting, UniqueWorkcellItem
