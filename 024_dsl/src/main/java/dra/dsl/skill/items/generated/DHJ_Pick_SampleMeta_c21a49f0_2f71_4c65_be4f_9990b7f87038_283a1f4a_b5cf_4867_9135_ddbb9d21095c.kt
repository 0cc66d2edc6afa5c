package dra.dsl.skill.items.generated

import dra.dsl.SubId
import java.util.UUID

/**
 * The caption is given as the code W_TP_00550_01, while CloseDoor uses its own name. It has the
 * same Developing state and robot model list.
 */
@SubId("dc6edd1e-0df5-4231-bcef-510f42c26ab1")
object DHJ_Pick_SampleMeta_c21a49f0_2f71_4c65_be4f_9990b7f87038_283a1f4a_b5cf_4867_9135_ddbb9d21095c :
    dra.dsl.skill.SkillMeta(
UUID.fromString("c21a49f0-2f71-4c65-be4f-9990b7f87038") to UUID.fromString("283a1f4a-b5cf-4867-9135-ddbb9d21095c")
, "DHJ_Pick_Sample", dra.common.view.NameCode("W_TP_00550_01"), "DHJ_Pick_Sample", tree, listOf(), dra.dsl.skill.SkillMeta.State.Developing, listOf(dra.dsl.skill.SkillMeta.RobotModel.M_MODEL, dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL, dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL, dra.dsl.skill.SkillMeta.RobotModel.H_MODEL)
)
