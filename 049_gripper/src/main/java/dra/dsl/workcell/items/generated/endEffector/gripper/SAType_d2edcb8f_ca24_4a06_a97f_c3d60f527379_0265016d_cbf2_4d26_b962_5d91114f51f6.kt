package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * Shares its SubId with the item class below. The two UUIDs in typeId are the same ones embedded
 * in both class names.
 */
@SubId("7c678e29-f302-4418-ac61-47661e1bb5db")
object SAType_d2edcb8f_ca24_4a06_a97f_c3d60f527379_0265016d_cbf2_4d26_b962_5d91114f51f6 : GeneratedWorkcellType<SA_d2edcb8f_ca24_4a06_a97f_c3d60f527379_0265016d_cbf2_4d26_b962_5d91114f51f6>(
    primaryKey = UUID.fromString("d2edcb8f-ca24-4a06-a97f-c3d60f527379") to UUID.fromString("0265016d-cbf2-4d26-b962-5d91114f51f6"),
    category = EndEffectorCategory.Gripper,
    itemClass = SA_d2edcb8f_ca24_4a06_a97f_c3d60f527379_0265016d_cbf2_4d26_b962_5d91114f51f6::class,
    order = 99999,
    nameCode = "SA",
    iconCode = "SA",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing,
)


