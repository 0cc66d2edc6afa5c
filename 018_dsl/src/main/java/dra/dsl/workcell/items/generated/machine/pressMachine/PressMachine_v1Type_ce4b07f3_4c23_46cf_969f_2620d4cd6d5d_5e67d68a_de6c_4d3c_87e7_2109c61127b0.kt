package dra.dsl.workcell.items.generated.machine.pressMachine

import dra.dsl.SubId
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * Shares its SubId, name, icon code and category with the class named in itemImplClass, and the
 * UUID pair matches the two UUIDs in both class names.
 */
@SubId("a9e11533-3c55-467d-b97e-2557fd7d7d7d")
object PressMachine_v1Type_ce4b07f3_4c23_46cf_969f_2620d4cd6d5d_5e67d68a_de6c_4d3c_87e7_2109c61127b0 : GeneratedWorkcellType<PressMachine_v1_ce4b07f3_4c23_46cf_969f_2620d4cd6d5d_5e67d68a_de6c_4d3c_87e7_2109c61127b0>(
    workcellItemWithVersionId = UUID.fromString("ce4b07f3-4c23-46cf-969f-2620d4cd6d5d") to UUID.fromString("5e67d68a-de6c-4d3c-87e7-2109c61127b0"),
    category = MachineCategory.PressMachine,
    itemImplClass = PressMachine_v1_ce4b07f3_4c23_46cf_969f_2620d4cd6d5d_5e67d68a_de6c_4d3c_87e7_2109c61127b0::class,
    order = 99999,
    name = "PressMachine_v1",
    iconCode = "press",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing,
)
