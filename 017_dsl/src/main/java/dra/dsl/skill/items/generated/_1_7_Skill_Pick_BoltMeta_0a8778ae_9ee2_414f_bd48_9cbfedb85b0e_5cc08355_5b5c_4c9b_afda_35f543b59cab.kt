package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

@SubId("d0b1d74d-b95b-47e3-b8b1-46a4dccacb9b")
object
/**
 * One of three skills here that list two UUID pairs instead of one. Its NameCode ends in _02,
 * where every other NameCode here ends in _01.
 */
_1_7_Skill_Pick_BoltMeta_0a8778ae_9ee2_414f_bd48_9cbfedb85b0e_5cc08355_5b5c_4c9b_afda_35f543b59cab
    : SkillMeta(
    UUID.fromString("0a8778ae-9ee2-414f-bd48-9cbfedb85b0e") to UUID.fromString("5cc08355-5b5c-4c9b-afda-35f543b59cab"),
    "1_7 Skill Pick Bolt",
    NameCode("W_TP_01324_02"),
    "pick",
    PickBoltSkillTreeKt.tree,
    listOf(Pair(UUID.fromString("7c8f29c6-3821-4388-85f8-abc038540dfa"),UUID.fromString("41b686e5-4c2c-4ec6-9aed-ae8c09c1422a")),Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"),UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30"))),
    SkillMeta.State.Deprecated,
    listOf(SkillMeta.RobotModel.M_MODEL,SkillMeta.RobotModel.A_FTS_MODEL,SkillMeta.RobotModel.A_NON_FTS_MODEL,SkillMeta.RobotModel.H_MODEL)
)
