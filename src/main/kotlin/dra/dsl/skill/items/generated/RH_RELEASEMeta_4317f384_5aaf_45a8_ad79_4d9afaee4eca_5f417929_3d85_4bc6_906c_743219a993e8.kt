/*
 * Declares the RH_RELEASE skill's metadata as a SkillMeta singleton, which takes its form and
 * script from releaseTree.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The UUID pair in primaryKey is this skill's key. It is marked Developing, tied to no workcell
 * types because the list is empty, and offered on four robot models.
 */
@SubId("ef57f504-db90-45e0-8f81-2018ae392cd5")
object RH_RELEASEMeta_4317f384_5aaf_45a8_ad79_4d9afaee4eca_5f417929_3d85_4bc6_906c_743219a993e8 : SkillMeta(
    primaryKey = Pair(UUID.fromString("4317f384-5aaf-45a8-ad79-4d9afaee4eca"),UUID.fromString("5f417929-3d85-4bc6-906c-743219a993e8")),
    name = "RH_RELEASE",
    nameCode = NameCode("RH_RELEASE"),
    iconCode = "release",
    skillTree = releaseTree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(RobotModel.M_MODEL,RobotModel.A_FTS_MODEL,RobotModel.A_NON_FTS_MODEL,RobotModel.H_MODEL),
)


