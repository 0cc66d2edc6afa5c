package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The object name ends with the two UUIDs from the pair below, with hyphens turned into
 * underscores, so a change to either UUID must change the name too.
 */
@SubId("f90ff13e-6707-457f-8512-6883e14e10ba")
object Insert_v2rMeta_d17450a6_1b52_4814_a947_a7b8a8cef9c6_9b2552c4_1316_4893_8331_68fd8388f133 : SkillMeta(
    UUID.fromString("d17450a6-1b52-4814-a947-a7b8a8cef9c6") to UUID.fromString("9b2552c4-1316-4893-8331-68fd8388f133"),
    "Insert_v2r",
    NameCode("Insert_v2r"),
    "insert",
    tree,
    listOf(),
    State.Developing,
    listOf(RobotModel.M_MODEL, RobotModel.H_MODEL, RobotModel.A_FTS_MODEL)
)
