/*
 * Registers SickSafetyLC as a Deprecated workcell type in the SafetyDevice peripherals category,
 * using one object built on the generic GeneratedWorkcellType base.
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
 * The two fixed UUIDs are passed together as one Pair. The display name is looked up with the same
 * message key as SickSafetyLC's default name, so the two stay the same.
 */
object SickSafetyLCType :
    GeneratedWorkcellType<SickSafetyLC>(
        UUID.fromString("03e37245-d285-4503-90bb-0e4b7ec80fa8") to UUID.fromString("4526d2b3-a9f7-43d5-8d1c-cbec8d9a43c8"),
        PeripheralsCategory.SafetyDevice,
        SickSafetyLC::class,
        999999,
        FX.messages["W_TP_01491_01"],
        "laserScanner",
        WorkcellPortSetMeta(),
        WorkcellTypeState.Deprecated,
    )
