/*
 * Registers one place skill as a singleton SkillMeta whose fields are all fixed constructor
 * arguments: a UUID pair as primary key, name, name code, icon code, one compatible workcell type,
 * a state and its robot models. The skill tree comes from RobotiqPlaceSkillTree.tree and is not
 * built here.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The name code here matches ZimmerPlaceMeta's, so both place skills resolve to the same localized
 * label even though their names differ.
 */
@SubId("06938041-391a-4c37-871b-0a1577f43b98")
object RobotiqPlaceMeta : SkillMeta(
    primaryKey = UUID.fromString("ca64fada-1552-45ab-9341-ec7c24ae1dcb") to UUID.fromString("dfa3314c-576c-4993-8d14-dd3b16a9103a"),
    name = "1_2 Skill Place (Robotiq)",
    nameCode = NameCode("W_TP_01073_01"),
    iconCode = "place",
    skillTree = RobotiqPlaceSkillTree.tree,
    workcellTypePrimaryKeys = listOf(
            UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


