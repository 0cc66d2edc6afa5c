/*
 * Registers RH_SET_TORQUE as a singleton SkillMeta, tying a two-UUID primary key to its name
 * codes, the rhSetTorqueTree skill tree and four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Laid out like the RH_SET_LED entry except for icon, keys and tree; the key pair repeats the
 * file-name UUIDs.
 */
@SubId("0055cd82-d161-4b88-a8f0-8e0112a03217")
object RH_SET_TORQUEMeta_a3be3d52_8021_40d9_8556_66dadf66a9bd_8bfecfb3_7fe7_4204_bf81_2d3d58bb60a2 : SkillMeta(
    primaryKey = Pair(
        UUID.fromString("a3be3d52-8021-40d9-8556-66dadf66a9bd"),
        UUID.fromString("8bfecfb3-7fe7-4204-bf81-2d3d58bb60a2")
    ),
    name = "RH_SET_TORQUE",
    nameCode = NameCode("RH_SET_TORQUE"),
    iconCode = "customCode",
    skillTree = rhSetTorqueTree,
    workcellTypePrimaryKeys = emptyList(),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)


