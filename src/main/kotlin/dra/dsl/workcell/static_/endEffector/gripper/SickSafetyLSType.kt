/*
 * Registers SickSafetyLS as a Deprecated workcell type in the SafetyDevice peripherals category,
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
 * The two fixed UUIDs are passed as one Pair. The display name shares its message key with
 * SickSafetyLS's default name, and the icon string is the same as SickSafetyLCType's.
 */
object SickSafetyLSType :
    GeneratedWorkcellType<SickSafetyLS>(
        UUID.fromString("e4a36de3-6068-41a2-9ef8-fdb87ac52eb2") to UUID.fromString("35d5e323-6e6f-47a0-ad26-d53fd75b9645"),
        PeripheralsCategory.SafetyDevice,
        SickSafetyLS::class,
        999999,
        FX.messages["W_TP_01492_01"],
        "laserScanner",
        WorkcellPortSetMeta(),
        WorkcellTypeState.Deprecated,
    )
