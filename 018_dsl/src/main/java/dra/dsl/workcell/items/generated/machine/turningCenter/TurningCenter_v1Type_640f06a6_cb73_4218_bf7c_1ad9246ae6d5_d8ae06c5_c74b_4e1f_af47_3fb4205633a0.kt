package dra.dsl.workcell.items.generated.machine.turningCenter

import dra.dsl.SubId
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * The two UUIDs here match those in this object's name and in the item class's name, with
 * underscores for hyphens. Keep all three in step when either UUID changes.
 */
@SubId("0095c6bf-9337-45f9-9b73-6432862fc2d1")
object TurningCenter_v1Type_640f06a6_cb73_4218_bf7c_1ad9246ae6d5_d8ae06c5_c74b_4e1f_af47_3fb4205633a0 :
    GeneratedWorkcellType<TurningCenter_v1_640f06a6_cb73_4218_bf7c_1ad9246ae6d5_d8ae06c5_c74b_4e1f_af47_3fb4205633a0>(
        UUID.fromString("640f06a6-cb73-4218-bf7c-1ad9246ae6d5") to UUID.fromString("d8ae06c5-c74b-4e1f-af47-3fb4205633a0"),
        MachineCategory.TurningCenter,
        TurningCenter_v1_640f06a6_cb73_4218_bf7c_1ad9246ae6d5_d8ae06c5_c74b_4e1f_af47_3fb4205633a0::class,
        99999,
        "TurningCenter_v1",
        "turningCenter",
        portSetMeta,
        WorkcellTypeState.Developing,
    )
