package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Same layout as the pick skill: the name carries the UUID pair below, and the skill name and
 * NameCode use the same string.
 */
@SubId("9ad7c683-be31-4605-b902-9f58b087db0b")
object INTLK_Place_v2Meta_211d7c5d_b785_498a_82fb_b520affc1f62_971494dc_1e29_476c_9519_29549a93d246 :

    SkillMeta(
        UUID.fromString("211d7c5d-b785-498a-82fb-b520affc1f62") to UUID.fromString("971494dc-1e29-476c-9519-29549a93d246"),
        "INTLK_Place_v2", NameCode("INTLK_Place_v2"),
        "chuckPlace",
        tree,
        emptyList(),
        SkillMeta.State.Developing,
        listOf(
            SkillMeta.RobotModel.M_MODEL,
            SkillMeta.RobotModel.A_FTS_MODEL,
            SkillMeta.RobotModel.A_NON_FTS_MODEL,
            SkillMeta.RobotModel.H_MODEL
        )
    )
