package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * This skill has no variables and all four robot models. name and nameCode carry the same string,
 * so a rename touches both.
 */
@SubId("2d909a79-a19c-460a-93be-ac4e3a079532")
object Place_v3Meta_8cc3905f_7bf8_4266_8418_b44643fcc25a_51596e10_8120_4851_9c70_f040e6ce9ae9 : SkillMeta(
    primaryKey = UUID.fromString("8cc3905f-7bf8-4266-8418-b44643fcc25a") to UUID.fromString("51596e10-8120-4851-9c70-f040e6ce9ae9"),
    name = "Place_v3",
    nameCode = NameCode("Place_v3"),
    iconCode = "place",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)


