/*
 * Defines a deprecated insert skill, with arguments given by position, for models M_MODEL,
 * A_FTS_MODEL and H_MODEL. It shares name code W_TP_01101_01 and the insert icon with the Robotiq
 * insert skill, and differs from it in its ids and its workcell type key pair.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.H_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.M_MODEL
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("bc91bedf-a597-43c8-9d2f-92026925c251")
object _1_2_Skill_Insert_Zimmer_Meta_f8962d99_7eeb_488f_8716_06fd77f490e8_88ff59c8_1588_4811_b4ad_a8df98d9b9c7: SkillMeta(UUID.fromString("f8962d99-7eeb-488f-8716-06fd77f490e8") to UUID.fromString("88ff59c8-1588-4811-b4ad-a8df98d9b9c7"), "1_2 Skill Insert(Zimmer)",
    NameCode("W_TP_01101_01"), "insert", tree, listOf(UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")), State.Deprecated,
    listOf(M_MODEL, A_FTS_MODEL, H_MODEL)
)
