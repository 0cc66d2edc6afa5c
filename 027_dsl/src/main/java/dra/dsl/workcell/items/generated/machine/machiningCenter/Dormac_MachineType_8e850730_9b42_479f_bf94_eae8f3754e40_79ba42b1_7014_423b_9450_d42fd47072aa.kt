package dra.dsl.workcell.items.generated.machine.machiningCenter

import dra.dsl.SubId
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID
import tornadofx.FX
import tornadofx.get

/**
 * displayName is read from FX.messages once, when this object is first accessed, so later bundle
 * changes never reach it; the name suffix repeats modelId's two UUIDs.
 */
@SubId("4421837e-de24-4515-872b-4a1c8fefa5d5")
object Dormac_MachineType_8e850730_9b42_479f_bf94_eae8f3754e40_79ba42b1_7014_423b_9450_d42fd47072aa: GeneratedWorkcellType<Dormac_Machine_8e850730_9b42_479f_bf94_eae8f3754e40_79ba42b1_7014_423b_9450_d42fd47072aa>(
    modelId = UUID.fromString("8e850730-9b42-479f-bf94-eae8f3754e40") to UUID.fromString("79ba42b1-7014-423b-9450-d42fd47072aa"),
    category = MachineCategory.MachiningCenter,
    machineType = Dormac_Machine_8e850730_9b42_479f_bf94_eae8f3754e40_79ba42b1_7014_423b_9450_d42fd47072aa::class,
    connectionPort = 99999,
    displayName = FX.messages["W_TP_01270_01"],
    folder = "turningCenter",
    portSet = portSetMeta,
    state = WorkcellTypeState.Developing
)
