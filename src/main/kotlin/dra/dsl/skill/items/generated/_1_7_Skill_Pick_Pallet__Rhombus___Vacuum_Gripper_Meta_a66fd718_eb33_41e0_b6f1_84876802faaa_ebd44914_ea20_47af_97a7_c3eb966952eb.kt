/*
 * Registers the deprecated rhombus-pallet pick skill for a vacuum gripper as a singleton SkillMeta
 * entry. The entry carries its identity pair, display name, name code, category "palletPick",
 * workcell types and robot models. The form and calls it describes come from `tree`.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The first workcell key pair is the pallet pair of the electric rhombus entry. The second is the
 * gripper pair that the vacuum line tree uses for all its ports. This entry therefore combines the
 * rhombus pallet type with the gripper workcell of the vacuum line skill. Its name code and
 * category string match the electric rhombus entry.
 */
@SubId("d8f8e019-955a-4057-be22-79c9e6d69871")
object `_1_7_Skill_Pick_Pallet__Rhombus___Vacuum_Gripper_Meta_a66fd718_eb33_41e0_b6f1_84876802faaa_ebd44914_ea20_47af_97a7_c3eb966952eb`: SkillMeta(UUID.fromString("a66fd718-eb33-41e0-b6f1-84876802faaa") to UUID.fromString("ebd44914-ea20-47af-97a7-c3eb966952eb"),
                                                                                                                                                  "1_7 Skill Pick Pallet (Rhombus) (Vacuum Gripper)", NameCode("W_TP_02410_01"), "palletPick",
                                                                                                                                                  skillTree = tree,
                                                                                                                                                  workcellTypePrimaryKeys = listOf(
                                                                                                                                                          UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
                                                                                                                                                          UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                                                                                                                                                  ),
                                                                                                                                                  state = State.Deprecated,
                                                                                                                                                  robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


