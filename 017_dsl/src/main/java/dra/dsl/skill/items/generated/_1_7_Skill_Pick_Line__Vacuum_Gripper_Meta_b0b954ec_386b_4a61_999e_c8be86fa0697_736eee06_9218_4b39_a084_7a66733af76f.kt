package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Skill metadata for the vacuum Pick Line variant. It shares the label code W_TP_01190_01 and the
 * first convertList pair with the pneumatic Pick Line entry. The vacuum Rhombus entry uses the
 * same second convertList pair, so an edit to it belongs in both. The SubId value differs from
 * both UUIDs in the pair passed first. The object name follows that pair, not the SubId.
 */
@SubId("55ce7509-1f44-49d8-b3cf-14e50c08984e")
object `_1_7_Skill_Pick_Line__Vacuum_Gripper_Meta_b0b954ec_386b_4a61_999e_c8be86fa0697_736eee06_9218_4b39_a084_7a66733af76f`: SkillMeta(UUID.fromString("b0b954ec-386b-4a61-999e-c8be86fa0697") to UUID.fromString("736eee06-9218-4b39-a084-7a66733af76f"), "1_7 Skill Pick Line (Vacuum Gripper)", NameCode("W_TP_01190_01"), "palletPick",
                                                                                                                                                                                                                                                    skillTree = tree,
                                                                                                                                                                                                                                                    workcellTypePrimaryKeys = listOf(
                                                                                                                                                                                                                                                            UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
                                                                                                                                                                                                                                                            UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                                                                                                                                                                                                                                                    ),
                                                                                                                                                                                                                                                    state = State.Deprecated,
                                                                                                                                                                                                                                                    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


