/*
 * Registers OmronMC3 as a generated workcell type in the safety-device peripherals category, with
 * state Deprecated and an empty port-set description.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellTypeState
import tornadofx.FX
import tornadofx.get
import java.util.UUID

/**
 * nameCode reads the same message key as OmronMC3's default name, so the type label and a new
 * item's name share one entry.
 */
object OmronMC3Type:
  GeneratedWorkcellType<OmronMC3>(
    primaryKey = UUID.fromString("dbf9e812-c3fc-4e06-8d10-4989fe2ad443") to UUID.fromString("b80fa7d5-9d56-483f-822c-211d5ab0b8a2"),
    category = PeripheralsCategory.SafetyDevice,
    itemClass = OmronMC3::class,
    order = 999999,
    nameCode = FX.messages["W_TP_01480_01"],
    iconCode = "laserScanner",
    portSetMeta = WorkcellPortSetMeta(),
    state = WorkcellTypeState.Deprecated,
  )


