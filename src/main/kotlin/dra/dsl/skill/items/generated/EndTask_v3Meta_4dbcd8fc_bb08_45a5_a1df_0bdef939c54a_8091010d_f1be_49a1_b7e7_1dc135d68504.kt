/*
 * Registers the EndTask_v3 skill as a singleton SkillMeta with a two-UUID primary key, the endTask
 * icon, the package-level tree, an empty workcell-type list, developing state and four supported
 * robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The workcellTypePrimaryKeys argument is an empty list, unlike the four-entry robotModel list.
 * SubId holds a UUID string separate from the key.
 */
@SubId("4b492af2-35e1-416a-92f3-7cf75bba4322")
object EndTask_v3Meta_4dbcd8fc_bb08_45a5_a1df_0bdef939c54a_8091010d_f1be_49a1_b7e7_1dc135d68504 : SkillMeta(
    primaryKey = UUID.fromString("4dbcd8fc-bb08-45a5-a1df-0bdef939c54a") to UUID.fromString("8091010d-f1be-49a1-b7e7-1dc135d68504"),
    name = "EndTask_v3",
    nameCode = NameCode("EndTask_v3"),
    iconCode = "endTask",
    skillTree = tree,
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


