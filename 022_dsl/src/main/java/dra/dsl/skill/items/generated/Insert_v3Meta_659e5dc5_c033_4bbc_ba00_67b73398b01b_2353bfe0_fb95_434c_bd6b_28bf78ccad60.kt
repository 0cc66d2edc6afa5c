package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Singleton metadata for Insert_v3 with no variables. Unlike the other v3 skills here, its
 * supportedRobots leaves out A_NON_FTS_MODEL.
 */
@SubId("96280ec8-1a27-4b8c-976e-11340a080182")
object Insert_v3Meta_659e5dc5_c033_4bbc_ba00_67b73398b01b_2353bfe0_fb95_434c_bd6b_28bf78ccad60 : SkillMeta(
    primaryKey = UUID.fromString("659e5dc5-c033-4bbc-ba00-67b73398b01b") to UUID.fromString("2353bfe0-fb95-434c-bd6b-28bf78ccad60"),
    name = "Insert_v3",
    nameCode = NameCode("Insert_v3"),
    iconCode = "insert",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.H_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL
    )
)


