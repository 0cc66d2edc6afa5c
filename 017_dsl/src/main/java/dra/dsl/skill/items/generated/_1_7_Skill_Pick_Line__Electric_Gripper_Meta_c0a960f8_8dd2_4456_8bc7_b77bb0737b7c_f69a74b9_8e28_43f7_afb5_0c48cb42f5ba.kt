package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

@SubId("1f01a2a4-c874-4c57-b06b-1182b9b3d822")
object
/**
 * The second listed pair is the same one the Insert Modified (Electric Gripper) skill lists. The
 * tree comes from PatternSkillTreeKt4 under the "palletPick" string.
 */
_1_7_Skill_Pick_Line__Electric_Gripper_Meta_c0a960f8_8dd2_4456_8bc7_b77bb0737b7c_f69a74b9_8e28_43f7_afb5_0c48cb42f5ba
    : SkillMeta(
    UUID.fromString("c0a960f8-8dd2-4456-8bc7-b77bb0737b7c") to UUID.fromString("f69a74b9-8e28-43f7-afb5-0c48cb42f5ba"),
    "1_7 Skill Pick Line (Electric_Gripper)",
    NameCode("W_TP_01190_01"),
    "palletPick",
    PatternSkillTreeKt4.tree,
    listOf(Pair(UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02"),UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9")),Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"))),
    SkillMeta.State.Deprecated,
    listOf(SkillMeta.RobotModel.M_MODEL,SkillMeta.RobotModel.A_FTS_MODEL,SkillMeta.RobotModel.A_NON_FTS_MODEL,SkillMeta.RobotModel.H_MODEL)
)
