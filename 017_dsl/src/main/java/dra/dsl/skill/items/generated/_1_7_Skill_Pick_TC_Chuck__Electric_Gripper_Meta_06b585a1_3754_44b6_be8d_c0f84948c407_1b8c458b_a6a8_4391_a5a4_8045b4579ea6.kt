package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The second reference pair here is the first pair of the Doosan TC electric gripper entry. Like
 * every entry here, it is Deprecated and lists the same four robot models in the same order.
 */
@SubId("49ecef85-826d-4868-b353-6fb3761cfb77")
object `_1_7_Skill_Pick_TC_Chuck__Electric_Gripper_Meta_06b585a1_3754_44b6_be8d_c0f84948c407_1b8c458b_a6a8_4391_a5a4_8045b4579ea6`: SkillMeta(
    primaryKey= UUID.fromString("06b585a1-3754-44b6-be8d-c0f84948c407") to UUID.fromString("1b8c458b-a6a8-4391-a5a4-8045b4579ea6"),
    name= "1_7 Skill Pick TC Chuck (Electric Gripper)",
    nameCode= NameCode("W_TP_01076_01"),
    iconCode= "chuckPick",
    skillTree= PickPlaceTCChuckSkillTree.tree,
    workcellTypePrimaryKeys= listOf(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"), UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
    state= SkillMeta.State.Deprecated,
    robotModel= listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL)
)


