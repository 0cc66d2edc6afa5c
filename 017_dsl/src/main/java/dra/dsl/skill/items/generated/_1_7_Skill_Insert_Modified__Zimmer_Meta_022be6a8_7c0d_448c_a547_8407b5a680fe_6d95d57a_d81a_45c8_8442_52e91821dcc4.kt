package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The SubId UUID is a literal distinct from both UUIDs in the object name. Renaming the object
 * leaves it unchanged.
 */
@SubId("ddc7666d-9c21-4b6c-8bcc-17398ac05cce")
object
_1_7_Skill_Insert_Modified__Zimmer_Meta_022be6a8_7c0d_448c_a547_8407b5a680fe_6d95d57a_d81a_45c8_8442_52e91821dcc4
    : SkillMeta(
    UUID.fromString("022be6a8-7c0d-448c-a547-8407b5a680fe") to UUID.fromString("6d95d57a-d81a-45c8-8442-52e91821dcc4"),
    "1_7 Skill Insert Modified (Zimmer)",
    NameCode("W_TP_01101_01"),
    "insert",
    InsertModifiedZimmerSkillTreeKt.tree,
    listOf(Pair(UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"))),
    SkillMeta.State.Deprecated,
    listOf(SkillMeta.RobotModel.M_MODEL,SkillMeta.RobotModel.A_FTS_MODEL,SkillMeta.RobotModel.H_MODEL)
)
