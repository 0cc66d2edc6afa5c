/*
 * Declares a deprecated release skill for the same workcell type pair as the matching grasp skill,
 * with its tree passed in as tree.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Uses nameCode W_TP_00650_02 and icon "release", which every release skill here shares; the grasp
 * skills use W_TP_00984_02 and "grasp".
 */
@SubId("0f104fad-0686-4094-b94a-3b058dc93f52")
object _1_6_Command_Release__Robotiq_Meta_d9daa5bd_6861_4d18_8384_2f4f4bb9eeb7_67e8d113_1084_4ef4_9c9d_3aa48f820670 : SkillMeta(
    primaryKey = UUID.fromString("d9daa5bd-6861-4d18-8384-2f4f4bb9eeb7") to UUID.fromString("67e8d113-1084-4ef4-9c9d-3aa48f820670"),
    name = "1_6 Command Release (Robotiq)",
    nameCode = NameCode("W_TP_00650_02"),
    iconCode = "release",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


