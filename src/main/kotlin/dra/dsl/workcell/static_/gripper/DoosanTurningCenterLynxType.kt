/*
 * Registers the Lynx item as a workcell type. It ties DoosanTurningCenterLynx to a UUID key pair,
 * the turning-center category, a localized name, an icon code and default port metadata.
 */
package dra.dsl.workcell.static_.gripper

import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * The localized nameCode is read once, when this object is first initialized. The state argument
 * marks the type Deprecated, and portSetMeta comes from WorkcellPortSetMeta's default constructor.
 */
object DoosanTurningCenterLynxType : GeneratedWorkcellType<DoosanTurningCenterLynx>(
    primaryKey = UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to
        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
    category = MachineCategory.TurningCenter,
    itemClass = DoosanTurningCenterLynx::class,
    order = 999999,
    nameCode = FX.messages["W_TP_01496_01"],
    iconCode = "icon turningCenter",
    portSetMeta = WorkcellPortSetMeta(),
    state = WorkcellTypeState.Deprecated,
)


