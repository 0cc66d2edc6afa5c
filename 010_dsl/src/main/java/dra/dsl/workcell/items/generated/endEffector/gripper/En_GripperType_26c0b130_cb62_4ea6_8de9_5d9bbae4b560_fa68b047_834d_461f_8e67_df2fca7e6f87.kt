package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * Registers En_Gripper as a Gripper end effector type, keyed by this UUID pair, with the same text
 * as both names and its state left at Developing.
 */
@SubId("646d9f7c-37da-42f6-bb31-5b12d9657710")
object En_GripperType_26c0b130_cb62_4ea6_8de9_5d9bbae4b560_fa68b047_834d_461f_8e67_df2fca7e6f87 : GeneratedWorkcellType<En_Gripper_26c0b130_cb62_4ea6_8de9_5d9bbae4b560_fa68b047_834d_461f_8e67_df2fca7e6f87>(
    UUID.fromString("26c0b130-cb62-4ea6-8de9-5d9bbae4b560") to UUID.fromString("fa68b047-834d-461f-8e67-df2fca7e6f87"),
    EndEffectorCategory.Gripper, En_Gripper_26c0b130_cb62_4ea6_8de9_5d9bbae4b560_fa68b047_834d_461f_8e67_df2fca7e6f87::class , 99999 ,
    "En_Gripper","En_Gripper",
    portSetMeta,
    state = WorkcellTypeState.Developing
)
