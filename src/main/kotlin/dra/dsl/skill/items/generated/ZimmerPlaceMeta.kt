/*
 * Registers the place skill as a singleton SkillMeta whose fields are fixed constructor arguments:
 * a UUID pair as primary key, name, name code, icon code, one compatible workcell type, a state
 * and its robot models. The tree is taken from ZimmerPlaceSkillTree.tree rather than built here.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * It shares the W_TP_01073_01 name code and the place icon with RobotiqPlaceMeta, and differs from
 * it in keys, workcell type and tree.
 */
@SubId("0db333a1-16f0-4d4a-96a1-680e9131f89d")
object ZimmerPlaceMeta : SkillMeta(
    primaryKey = UUID.fromString("258d7987-86cd-454a-900a-ff492b98ac82") to UUID.fromString("c2bdc5f4-6c39-41a1-bd4e-937098f97dda"),
    name = "1_2 Skill Place (Zimmer)",
    nameCode = NameCode("W_TP_01073_01"),
    iconCode = "place",
    skillTree = ZimmerPlaceSkillTree.tree,
    workcellTypePrimaryKeys = listOf(
            UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


