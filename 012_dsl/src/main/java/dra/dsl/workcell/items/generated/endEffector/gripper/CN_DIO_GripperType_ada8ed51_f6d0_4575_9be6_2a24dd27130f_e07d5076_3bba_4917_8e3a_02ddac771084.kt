package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * The SubId string matches the one on the item class, and the UUID pair matches the two UUIDs in
 * both class names. Keep all three in step.
 */
@SubId("a2656bc6-dba5-46db-9313-86c590331c1a")
object CN_DIO_GripperType_ada8ed51_f6d0_4575_9be6_2a24dd27130f_e07d5076_3bba_4917_8e3a_02ddac771084:GeneratedWorkcellType<CN_DIO_Gripper_ada8ed51_f6d0_4575_9be6_2a24dd27130f_e07d5076_3bba_4917_8e3a_02ddac771084>(
	(UUID.fromString("ada8ed51-f6d0-4575-9be6-2a24dd27130f") to UUID.fromString("e07d5076-3bba-4917-8e3a-02ddac771084")),
	EndEffectorCategory.Gripper ,
	CN_DIO_Gripper_ada8ed51_f6d0_4575_9be6_2a24dd27130f_e07d5076_3bba_4917_8e3a_02ddac771084::class,
	99999 , "DIO_Gripper" ,"gripper" , portSetMeta ,
	WorkcellTypeState.Developing
)
