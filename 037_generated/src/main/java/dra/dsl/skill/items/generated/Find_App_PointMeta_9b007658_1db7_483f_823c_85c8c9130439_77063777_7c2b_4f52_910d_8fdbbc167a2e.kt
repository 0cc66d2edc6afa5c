package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Takes its skill tree from the package-level tree value. The path repeats the two UUIDs spelled
 * in this object's name, and allowedChildList is empty, so no child skills are permitted.
 */
@SubId("9ccdb827-261d-4697-86f9-cb52710eb639")
object Find_App_PointMeta_9b007658_1db7_483f_823c_85c8c9130439_77063777_7c2b_4f52_910d_8fdbbc167a2e : SkillMeta(
    primaryKey = UUID.fromString("9b007658-1db7-483f-823c-85c8c9130439") to UUID.fromString("77063777-7c2b-4f52-910d-8fdbbc167a2e"),
    name = "Find_App_Point",
    nameCode = NameCode("W_TP_00061_01"),
    iconCode = "approach",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL),
)


