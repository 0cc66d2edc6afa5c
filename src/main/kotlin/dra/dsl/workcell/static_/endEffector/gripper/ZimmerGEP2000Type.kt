/*
 * Registers ZimmerGEP2000 as a Deprecated workcell type in the Gripper end-effector category,
 * using one object built on the generic GeneratedWorkcellType base.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellTypeState
import tornadofx.FX
import tornadofx.get
import java.util.UUID

/**
 * Unlike the safety types, this one sits under EndEffectorCategory rather than
 * PeripheralsCategory. Its display name uses the same message key as ZimmerGEP2000's default name.
 */
object ZimmerGEP2000Type :
    GeneratedWorkcellType<ZimmerGEP2000>(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
        EndEffectorCategory.Gripper,
        ZimmerGEP2000::class,
        999999,
        FX.messages["W_TP_01494_01"],
        "icon electricGripper",
        WorkcellPortSetMeta(),
        WorkcellTypeState.Deprecated,
    )
