package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The object name ends with both sids UUIDs, dashes turned to underscores, so changing either UUID
 * means renaming this object and file.
 */
@SubId("c6b919e1-d3b6-42e8-ae0b-3dc7bee1d2de")
object Gluing_v2Meta_18fb426e_ae2a_4a61_8c44_21beec19da9e_89e27404_f0c9_42f7_8b7a_d65d2fea2ea2 : SkillMeta(
    primaryKey = UUID.fromString("18fb426e-ae2a-4a61-8c44-21beec19da9e") to UUID.fromString("89e27404-f0c9-42f7-8b7a-d65d2fea2ea2"),
    name = "Gluing_v2",
    nameCode = NameCode("Gluing_v2"),
    iconCode = "glueStart",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


