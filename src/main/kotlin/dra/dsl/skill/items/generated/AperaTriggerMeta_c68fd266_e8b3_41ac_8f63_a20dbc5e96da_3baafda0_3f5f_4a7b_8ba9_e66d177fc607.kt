/*
 * Declares a singleton SkillMeta for the AperaTrigger skill, pairing its name and "touch" icon
 * code with aperaTriggerTree under a two-UUID primary key. It is marked Developing, lists no
 * workcell type keys and names four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

@SubId("59fadf39-722d-4d21-9bd3-03493b4c09e6")
object AperaTriggerMeta_c68fd266_e8b3_41ac_8f63_a20dbc5e96da_3baafda0_3f5f_4a7b_8ba9_e66d177fc607 : SkillMeta(
    primaryKey = UUID.fromString("c68fd266-e8b3-41ac-8f63-a20dbc5e96da") to UUID.fromString("3baafda0-3f5f-4a7b-8ba9-e66d177fc607"),
    name = "AperaTrigger",
    nameCode = NameCode("AperaTrigger"),
    iconCode = "touch",
    skillTree = aperaTriggerTree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
)


