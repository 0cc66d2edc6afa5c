/*
 * Registers the Deburring_v3 skill as a singleton SkillMeta with a two-UUID primary key,
 * deburringStart icon, package-level tree, no workcell types and developing state; its robot model
 * list names the same four models in another order.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Parsing the key strings with UUID.fromString happens at object initialization, so a bad literal
 * fails on first access to this object.
 */
@SubId("1593786d-3f54-4e99-8291-e0aa4a3ead2e")
object Deburring_v3Meta_192fe085_ab4a_4f56_91dd_604732e96e7e_06baaad4_5af9_41c8_9343_2a910a2247a8 : SkillMeta(
    primaryKey = UUID.fromString("192fe085-ab4a-4f56-91dd-604732e96e7e") to UUID.fromString("06baaad4-5af9-41c8-9343-2a910a2247a8"),
    name = "Deburring_v3",
    nameCode = NameCode("Deburring_v3"),
    iconCode = "deburringStart",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
    ),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.H_MODEL,
        RobotModel.A_NON_FTS_MODEL,
    ),
)


