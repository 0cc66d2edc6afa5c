/*
 * Registers the INTLK_Place_v2r skill as a singleton SkillMeta, using the same two UUIDs that
 * appear in the INTLK_Place_v2Meta object's name as its primary key. Its skill tree is not the
 * package-level tree but the skillTree of that object, read at initialization.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Reading INTLK_Place_v2Meta's skillTree forces that object to initialize first, so both metas
 * share one tree reference. Workcell types stay empty, the state is developing and four robot
 * models are listed.
 */
@SubId("b80d8f4a-8e77-45ad-80d7-a44d9c405368")
object INTLK_Place_v2rMeta_211d7c5d_b785_498a_82fb_b520affc1f62_971494dc_1e29_476c_9519_29549a93d246 : SkillMeta(
    primaryKey = UUID.fromString("211d7c5d-b785-498a-82fb-b520affc1f62") to UUID.fromString("971494dc-1e29-476c-9519-29549a93d246"),
    name = "INTLK_Place_v2r",
    nameCode = NameCode("INTLK_Place_v2r"),
    iconCode = "chuckPlace",
    skillTree = INTLK_Place_v2Meta_211d7c5d_b785_498a_82fb_b520affc1f62_971494dc_1e29_476c_9519_29549a93d246.skillTree,
    workcellTypePrimaryKeys = listOf(
    ),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    ),
)


