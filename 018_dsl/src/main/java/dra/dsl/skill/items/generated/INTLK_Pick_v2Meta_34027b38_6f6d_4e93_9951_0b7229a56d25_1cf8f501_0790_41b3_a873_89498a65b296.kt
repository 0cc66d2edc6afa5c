package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * UUID.fromString throws IllegalArgumentException on a malformed string, so a bad sids value fails
 * when this object is first initialised.
 */
@SubId("61363745-e913-457c-9abf-9f913dfd8df6")
object INTLK_Pick_v2Meta_34027b38_6f6d_4e93_9951_0b7229a56d25_1cf8f501_0790_41b3_a873_89498a65b296 : SkillMeta(
    primaryKey = UUID.fromString("34027b38-6f6d-4e93-9951-0b7229a56d25") to UUID.fromString("1cf8f501-0790-41b3-a873-89498a65b296"),
    name = "INTLK_Pick_v2",
    nameCode = NameCode("INTLK_Pick_v2"),
    iconCode = "chuckPick",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


