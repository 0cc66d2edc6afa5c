package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The only pressPick entry, with its own nameCode W_TP_01080_01. Its first reference pair appears
 * nowhere else here. Its second pair matches the vacuum gripper pallet pick entry.
 */
@SubId("ddfe4c4c-d863-40c3-b309-d67f73b22e1d")
object `_1_7_Skill_Pick_Press_Machine__Vacuum_Gripper_Meta_1aaa195a_5b42_4055_9d41_013e3f64912a_943c83e4_c20d_410d_b7f2_76bf24faaaa3`: SkillMeta(
    zones= UUID.fromString("1aaa195a-5b42-4055-9d41-013e3f64912a") to UUID.fromString("943c83e4-c20d-410d-b7f2-76bf24faaaa3"),
    name= "1_7 Skill Pick Press Machine (Vacuum Gripper)",
    nameCode= NameCode("W_TP_01080_01"),
    title= "pressPick",
    tree= PickPlacePmSkillTree.tree,
    references= listOf(UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60") to UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0"), UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
    state= SkillMeta.State.Deprecated,
    robotModels= listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL)
)
