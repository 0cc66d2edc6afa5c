/*
 * Registers the deprecated pneumatic-gripper pallet pick skill as a singleton SkillMeta entry. The
 * entry carries its identity pair, display name, name code, category "palletPick", workcell types
 * and robot models. The form and calls it describes come from `tree`.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("85637856-9d13-48f4-8869-1cd109b5827e")
object `_1_7_Skill_Pick_Pallet__Pneumatic_Gripper_Meta_ad97c6c4_939d_4bed_87e6_2ad155efe848_13b840b5_ab30_4b1f_9d37_91f268a77ce4`: SkillMeta(UUID.fromString("ad97c6c4-939d-4bed-87e6-2ad155efe848") to UUID.fromString("13b840b5-ab30-4b1f-9d37-91f268a77ce4"), "1_7 Skill Pick Pallet (Pneumatic_Gripper)", NameCode("W_TP_01074_01"), "palletPick",
                                                                                                                                                                                                                                                  skillTree = tree,
                                                                                                                                                                                                                                                  workcellTypePrimaryKeys = listOf(
                                                                                                                                                                                                                                                          UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
                                                                                                                                                                                                                                                          UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                                                                                                                                                                                                                                                  ),
                                                                                                                                                                                                                                                  state = State.Deprecated,
                                                                                                                                                                                                                                                  robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


