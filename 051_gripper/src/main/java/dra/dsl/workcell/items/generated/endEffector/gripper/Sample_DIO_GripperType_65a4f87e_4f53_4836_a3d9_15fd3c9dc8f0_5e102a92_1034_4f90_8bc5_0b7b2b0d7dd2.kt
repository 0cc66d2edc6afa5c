package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get

// DO NOT EDIT! (auto-generated)
@SubId("28211877-28fb-45b8-8740-f6be58d676d6")
object Sample_DIO_GripperType_65a4f87e_4f53_4836_a3d9_15fd3c9dc8f0_5e102a92_1034_4f90_8bc5_0b7b2b0d7dd2 :
    GeneratedWorkcellType<Sample_DIO_Gripper_65a4f87e_4f53_4836_a3d9_15fd3c9dc8f0_5e102a92_1034_4f90_8bc5_0b7b2b0d7dd2>(
        UUID.fromString("65a4f87e-4f53-4836-a3d9-15fd3c9dc8f0") to UUID.fromString("5e102a92-1034-4f90-8bc5-0b7b2b0d7dd2"),
        EndEffectorCategory.Gripper,
        Sample_DIO_Gripper_65a4f87e_4f53_4836_a3d9_15fd3c9dc8f0_5e102a92_1034_4f90_8bc5_0b7b2b0d7dd2::class,
        99999,
        FX.messages["W_TP_00306_01"],
        "gripper",
        portSetMeta,
        WorkcellTypeState.Developing
    )
