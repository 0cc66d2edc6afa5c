package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Skill Sample_Pick_v2 with the category "pick", built from the tree property and in Developing
 * state, is offered for four robot models.
 */
@SubId("1a6c02d6-0550-4c1d-9fc1-b09ffe030768")
object Sample_Pick_v2Meta_4c3969c6_0a0e_49b1_8f78_50f002828f3a_7e787e6d_c1a2_4dbf_8159_8d7c0185fa72: SkillMeta(
    UUID.fromString("4c3969c6-0a0e-49b1-8f78-50f002828f3a") to UUID.fromString("7e787e6d-c1a2-4dbf-8159-8d7c0185fa72"),
    "Sample_Pick_v2",
    NameCode("Sample_Pick"),
    "pick",
    tree, // Property: tree
    emptyList(),
    SkillMeta.State.Developing,
    listOf(SkillMeta.RobotModel.M_MODEL,SkillMeta.RobotModel.A_FTS_MODEL,SkillMeta.RobotModel.A_NON_FTS_MODEL,SkillMeta.RobotModel.H_MODEL),
)
