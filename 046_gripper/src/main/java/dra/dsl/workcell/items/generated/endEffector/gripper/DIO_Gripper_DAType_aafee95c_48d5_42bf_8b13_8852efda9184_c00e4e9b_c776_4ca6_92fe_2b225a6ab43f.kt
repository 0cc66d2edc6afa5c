package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * The typeId UUID pair repeats the two UUIDs in the class name, and the SubId matches the one on
 * the item class, so change them together.
 */
@SubId("0aa801ea-81f3-4014-9a0b-f8f184ea4e5e")
object DIO_Gripper_DAType_aafee95c_48d5_42bf_8b13_8852efda9184_c00e4e9b_c776_4ca6_92fe_2b225a6ab43f
    : GeneratedWorkcellType<DIO_Gripper_DA_aafee95c_48d5_42bf_8b13_8852efda9184_c00e4e9b_c776_4ca6_92fe_2b225a6ab43f>(
    typeId = Pair(
        UUID.fromString("aafee95c-48d5-42bf-8b13-8852efda9184"),
        UUID.fromString("c00e4e9b-c776-4ca6-92fe-2b225a6ab43f"),
    ),
    category = EndEffectorCategory.Gripper,
    klass = DIO_Gripper_DA_aafee95c_48d5_42bf_8b13_8852efda9184_c00e4e9b_c776_4ca6_92fe_2b225a6ab43f::class,
    priority = 99999,
    name = "DIO_Gripper_DA",
    iconCode = "gripper",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing
)
