/*
 * Registers a deprecated pick skill for a line pattern with a pneumatic gripper as a singleton
 * SkillMeta entry. The entry supplies its identity UUID pair, display name, name code, the
 * category string "palletPick", the workcell types it is offered for, and the robot models it
 * lists. The form and calls it describes are whatever `tree` holds, so a change to that tree
 * changes this skill without any edit here.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("c42ce4e7-5e3f-4828-9edf-5a9796441528")
object `_1_7_Skill_Pick_Line__Pneumatic_Gripper_Meta_385c74d7_d047_49a0_99ca_a74b9d2bd128_1ffc1d82_9292_459f_a60c_99338ad7ae4b`: SkillMeta(UUID.fromString("385c74d7-d047-49a0-99ca-a74b9d2bd128") to UUID.fromString("1ffc1d82-9292-459f-a60c-99338ad7ae4b"), "1_7 Skill Pick Line (Pneumatic_Gripper)", NameCode("W_TP_01190_01"), "palletPick",
                                                                                                                                                                                                                                                            skillTree = tree,
                                                                                                                                                                                                                                                            workcellTypePrimaryKeys = listOf(
                                                                                                                                                                                                                                                                    UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
                                                                                                                                                                                                                                                                    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                                                                                                                                                                                                                                                            ),
                                                                                                                                                                                                                                                            state = State.Deprecated,
                                                                                                                                                                                                                                                            robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


