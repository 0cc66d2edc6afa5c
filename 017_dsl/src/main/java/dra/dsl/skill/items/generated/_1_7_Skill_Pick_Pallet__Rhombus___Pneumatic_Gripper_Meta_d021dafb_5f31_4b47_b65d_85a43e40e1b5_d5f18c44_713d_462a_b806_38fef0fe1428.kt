package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Skill metadata for the pneumatic Rhombus Pick Pallet variant. It takes label code W_TP_02410_01,
 * shared with the other Rhombus entries, not the plain Pick Pallet code. Its second convertList
 * pair matches both the pneumatic Pick Line and the pneumatic Pick Pallet entries. Editing that
 * pair in only one of the three leaves it out of step with the other two.
 */
@SubId("33901eaf-dbda-41f4-b1f5-3830432d4f77")
object `_1_7_Skill_Pick_Pallet__Rhombus___Pneumatic_Gripper_Meta_d021dafb_5f31_4b47_b65d_85a43e40e1b5_d5f18c44_713d_462a_b806_38fef0fe1428`: SkillMeta(UUID.fromString("d021dafb-5f31-4b47-b65d-85a43e40e1b5") to UUID.fromString("d5f18c44-713d-462a-b806-38fef0fe1428"),
                                                                                                                                                     "1_7 Skill Pick Pallet (Rhombus) (Pneumatic Gripper)", NameCode("W_TP_02410_01"), "palletPick",
                                                                                                                                                     skillTree = tree,
                                                                                                                                                     workcellTypePrimaryKeys = listOf(
                                                                                                                                                             UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
                                                                                                                                                             UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                                                                                                                                                     ),
                                                                                                                                                     state = State.Deprecated,
                                                                                                                                                     robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


