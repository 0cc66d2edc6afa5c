package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Skill "CN_Pick_v2" has the same state, empty list and four robot models as CN_PickPallet. Only
 * its id pair and names differ.
 */
@SubId("efd867ea-0fc1-42a5-9525-72bb6508cf6b")
object CN_Pick_v2Meta_06f4ff9c_99e2_4214_8668_507fbb72481e_f8640b00_c52f_43e8_b797_9687982de999: SkillMeta(
    UUID.fromString("06f4ff9c-99e2-4214-8668-507fbb72481e") to UUID.fromString("f8640b00-c52f-43e8-b797-9687982de999"), 
    "CN_Pick_v2", NameCode("Pick"), "pick",
    tree, listOf(
    ),
    SkillMeta.State.Developing,
    listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL,
    )
)
