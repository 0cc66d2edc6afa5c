/*
 * Singleton SkillMeta instance for a second variant of the deprecated modified insert skill. It is
 * built only from constructor arguments and is initialized once, on first access.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("342fbddf-81b9-46e2-b540-285310050dbb")
object
/**
 * This object differs from the other insert variants only in its keys, name and single workcell
 * pair. The matching pallet-pick metadata lists that pair second. nameCode, iconCode and
 * robotModel are the same as in the other insert variants.
 */
_1_6_3_Skill_Insert_Modified__Robotiq_Meta_270eb85b_f486_4b7e_ad83_9446b18de6f9_3073af9b_4f81_4730_a1e6_b8b7660872dd
: SkillMeta(
    primaryKey
        = UUID.fromString("270eb85b-f486-4b7e-ad83-9446b18de6f9")
            to
        UUID.fromString("3073af9b-4f81-4730-a1e6-b8b7660872dd")
    ,
    name
        = "1_6_3 Skill Insert Modified (Robotiq)",
    nameCode
        = NameCode("W_TP_01101_01"),
    iconCode
        = "insert",
    skillTree
        = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0")
            to
        UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")
    ),
    state
        = State.Deprecated
            ,
    robotModel
        = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL)
) {


}


