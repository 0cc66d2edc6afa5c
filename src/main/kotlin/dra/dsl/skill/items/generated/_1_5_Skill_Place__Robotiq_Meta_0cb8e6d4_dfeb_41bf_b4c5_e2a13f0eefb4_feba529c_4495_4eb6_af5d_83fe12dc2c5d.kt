/*
 * Describes the deprecated Robotiq place skill, which matches the OnRobot place entry except for
 * its identifiers and its one workcell pair.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

// "Place Robotiq"
@SubId("63c1c984-f7a0-4e00-b9df-ded91e0f3535")
internal object
/**
 * That workcell pair is the one the Robotiq pallet entry lists second. The SubId string is
 * separate from both UUIDs passed to SkillMeta.
 */
_1_5_Skill_Place__Robotiq_Meta_0cb8e6d4_dfeb_41bf_b4c5_e2a13f0eefb4_feba529c_4495_4eb6_af5d_83fe12dc2c5d
    : SkillMeta(
    java.util.UUID.fromString("0cb8e6d4-dfeb-41bf-b4c5-e2a13f0eefb4") to java.util.UUID.fromString("feba529c-4495-4eb6-af5d-83fe12dc2c5d"),
    name = "1_5 Skill Place (Robotiq)",
    nameCode = NameCode("W_TP_01073_01"),
    iconCode = "place",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        java.util.UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to java.util.UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)


