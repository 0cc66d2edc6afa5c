package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Skill metadata for the electric Rhombus Pick Pallet variant. Its display name sits on its own
 * line but is still the second positional argument. The first convertList pair is common to the
 * three Rhombus entries, and the second matches the electric Pick Pallet entry. The trailing comma
 * after the last convertList element is allowed by Kotlin and does not add an element to the list.
 */
@SubId("b1c1e091-2cfc-4803-b150-7a873872874d")
object `_1_7_Skill_Pick_Pallet__Rhombus___Electric_Gripper_Meta_5b6a93d9_388c_49ae_998a_506450e9ae98_8da57481_9478_4dee_86a5_7dca88506da8`: SkillMeta(UUID.fromString("5b6a93d9-388c-49ae-998a-506450e9ae98") to UUID.fromString("8da57481-9478-4dee-86a5-7dca88506da8"),
                                                                                                                                                    "1_7 Skill Pick Pallet (Rhombus) (Electric Gripper)", NameCode("W_TP_02410_01"), "palletPick",
                                                                                                                                                    skillTree = tree,
                                                                                                                                                    workcellTypePrimaryKeys = listOf(
                                                                                                                                                            UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
                                                                                                                                                            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                                                                                                                                                    ),
                                                                                                                                                    state = State.Deprecated,
                                                                                                                                                    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


