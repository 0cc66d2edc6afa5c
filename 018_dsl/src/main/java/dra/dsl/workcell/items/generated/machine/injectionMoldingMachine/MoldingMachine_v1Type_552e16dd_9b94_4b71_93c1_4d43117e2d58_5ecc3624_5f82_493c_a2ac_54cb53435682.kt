package dra.dsl.workcell.items.generated.machine.injectionMoldingMachine

import dra.dsl.SubId
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * This shares its SubId with the item class it describes. The UUID pair matches the class-name
 * suffix, and the port metadata is this package's own portSetMeta.
 */
@SubId("c3a92231-2043-4626-bc7a-a2c1b72af081")
object MoldingMachine_v1Type_552e16dd_9b94_4b71_93c1_4d43117e2d58_5ecc3624_5f82_493c_a2ac_54cb53435682:
    GeneratedWorkcellType<MoldingMachine_v1_552e16dd_9b94_4b71_93c1_4d43117e2d58_5ecc3624_5f82_493c_a2ac_54cb53435682>(
                UUID.fromString("552e16dd-9b94-4b71-93c1-4d43117e2d58") to UUID.fromString("5ecc3624-5f82-493c-a2ac-54cb53435682"),
                dra.dsl.workcell.MachineCategory.InjectionMoldingMachine,
                MoldingMachine_v1_552e16dd_9b94_4b71_93c1_4d43117e2d58_5ecc3624_5f82_493c_a2ac_54cb53435682::class,
                99999,
                "MoldingMachine_v1",
                "injectionMolder",
                dra.dsl.workcell.items.generated.machine.injectionMoldingMachine.portSetMeta,
                WorkcellTypeState.Developing
            )
