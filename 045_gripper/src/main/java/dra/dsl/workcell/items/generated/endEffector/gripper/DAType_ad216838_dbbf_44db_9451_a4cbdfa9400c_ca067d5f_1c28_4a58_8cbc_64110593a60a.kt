package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID

/**
 * The UUID pair in workcellTypeId matches this object's name suffix and the item class's; SubId
 * equals the item class's, so change them together.
 */
@SubId("d4295039-8d2a-408a-8b1d-4f5e98286964")
object DAType_ad216838_dbbf_44db_9451_a4cbdfa9400c_ca067d5f_1c28_4a58_8cbc_64110593a60a : GeneratedWorkcellType<DA_ad216838_dbbf_44db_9451_a4cbdfa9400c_ca067d5f_1c28_4a58_8cbc_64110593a60a>(
    workcellTypeId = UUID.fromString("ad216838-dbbf-44db-9451-a4cbdfa9400c") to UUID.fromString("ca067d5f-1c28-4a58-8cbc-64110593a60a"),
    category = EndEffectorCategory.Gripper,
    workcellItemClass = DA_ad216838_dbbf_44db_9451_a4cbdfa9400c_ca067d5f_1c28_4a58_8cbc_64110593a60a::class,
    categoryCode = 99999,
    typeCode = "DA",
    codeNamespace = "DA",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing
)
