package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * Generated DSL for [GripperDA_v1]
 */
@SubId("5fd77ea3-8cf5-499b-9b13-13bd8a86dc1e")
object GripperDA_v1Type_eae48582_2f26_4a32_9350_8ce5760fd8ef_022142ca_110d_4338_8c83_e497f4c9b485 : GeneratedWorkcellType<GripperDA_v1_eae48582_2f26_4a32_9350_8ce5760fd8ef_022142ca_110d_4338_8c83_e497f4c9b485>(UUID.fromString("eae48582-2f26-4a32-9350-8ce5760fd8ef") to UUID.fromString("022142ca-110d-4338-8c83-e497f4c9b485"), EndEffectorCategory.Gripper, GripperDA_v1_eae48582_2f26_4a32_9350_8ce5760fd8ef_022142ca_110d_4338_8c83_e497f4c9b485::class, 99999, "GripperDA_v1", "gripper", portSetMeta, WorkcellTypeState.Developing)
