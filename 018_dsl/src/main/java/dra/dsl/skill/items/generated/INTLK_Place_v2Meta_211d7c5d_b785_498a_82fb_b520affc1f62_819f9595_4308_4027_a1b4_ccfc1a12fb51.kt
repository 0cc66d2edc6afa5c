package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The SubId annotation UUID differs from both sids UUIDs. Each object here carries its own
 * distinct SubId value, so keep them unique.
 */
@SubId("63a4a396-1b4f-42f9-9e58-cc7b2bdbf1b8")
object INTLK_Place_v2Meta_211d7c5d_b785_498a_82fb_b520affc1f62_819f9595_4308_4027_a1b4_ccfc1a12fb51 : SkillMeta(
    primaryKey = UUID.fromString("211d7c5d-b785-498a-82fb-b520affc1f62") to UUID.fromString("819f9595-4308-4027-a1b4-ccfc1a12fb51"),
    name = "INTLK_Place_v2",
    nameCode = NameCode("INTLK_Place_v2"),
    iconCode = "chuckPlace",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


