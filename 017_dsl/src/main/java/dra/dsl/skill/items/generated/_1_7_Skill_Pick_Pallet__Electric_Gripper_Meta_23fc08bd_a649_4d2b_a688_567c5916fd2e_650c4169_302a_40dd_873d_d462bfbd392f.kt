package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Skill metadata for the electric Pick Pallet variant. W_TP_01074_01 is the label code shared by
 * all four plain Pick Pallet entries, while the Rhombus entries use W_TP_02410_01. The first
 * convertList pair recurs in every plain Pick Pallet entry, and the second recurs in the electric
 * Rhombus entry. Each convertList element is a Pair built with infix to, left UUID first, so
 * swapping the two sides reverses the pair.
 */
@SubId("b5fc3991-417b-45f0-826f-8152ad4d2acb")
object `_1_7_Skill_Pick_Pallet__Electric_Gripper_Meta_23fc08bd_a649_4d2b_a688_567c5916fd2e_650c4169_302a_40dd_873d_d462bfbd392f`: SkillMeta(UUID.fromString("23fc08bd-a649-4d2b-a688-567c5916fd2e") to UUID.fromString("650c4169-302a-40dd-873d-d462bfbd392f"), "1_7 Skill Pick Pallet (Electric Gripper)", NameCode("W_TP_01074_01"), "palletPick",
                                                                                                                                                                                                                                                      skillTree = tree,
                                                                                                                                                                                                                                                      workcellTypePrimaryKeys = listOf(
                                                                                                                                                                                                                                                              UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
                                                                                                                                                                                                                                                              UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                                                                                                                                                                                                                                                      ),
                                                                                                                                                                                                                                                      state = State.Deprecated,
                                                                                                                                                                                                                                                      robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


