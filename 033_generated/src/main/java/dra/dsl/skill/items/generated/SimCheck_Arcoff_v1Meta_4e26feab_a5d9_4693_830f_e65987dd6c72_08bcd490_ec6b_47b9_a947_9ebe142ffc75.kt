package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Pairs `tree` with this id pair and name. The skill is marked Developing and offered on four
 * robot models, all sharing that same tree.
 */
@SubId("839eb9fd-9285-4b0b-9ceb-c3656a74b4be")
object SimCheck_Arcoff_v1Meta_4e26feab_a5d9_4693_830f_e65987dd6c72_08bcd490_ec6b_47b9_a947_9ebe142ffc75 : SkillMeta(
    UUID.fromString("4e26feab-a5d9-4693-830f-e65987dd6c72") to UUID.fromString("08bcd490-ec6b-47b9-a947-9ebe142ffc75"),
    "SimCheck_Arcoff_v1",
    NameCode("SimCheck_Arcoff_v1"),
    "gluePoint",
    tree,
    emptyList(),
    State.Developing,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
