package dra.dsl.workcell.items.generated.endEffector.tools

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID

/**
 * Shares its SubId with the Tool_v1 item class. The id pair repeats the UUIDs written with
 * underscores in both names, so all three must change together.
 */
@SubId("7b57ad22-89e9-49c0-85bb-27472874ef36")
object Tool_v1Type_9b413ab3_0315_4884_b68e_9ca4aba88a55_57cce016_ae59_4172_8f0d_800726b6541b : GeneratedWorkcellType<Tool_v1_9b413ab3_0315_4884_b68e_9ca4aba88a55_57cce016_ae59_4172_8f0d_800726b6541b>(
    id = UUID.fromString("9b413ab3-0315-4884-b68e-9ca4aba88a55") to UUID.fromString("57cce016-ae59-4172-8f0d-800726b6541b"),
    parentCategory = EndEffectorCategory.Tools,
    instanceClass = Tool_v1_9b413ab3_0315_4884_b68e_9ca4aba88a55_57cce016_ae59_4172_8f0d_800726b6541b::class,
    sortingKey = 99999,
    name = "Tool_v1",
    iconCode = "polishingTool",
    portSetMetaForEditing = portSetMeta,
    state = WorkcellTypeState.Developing,
)
