package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The id pair repeats the two UUIDs in this object's name, in the same order. skillTree refers to
 * the top-level tree in this package, and cmdList is empty.
 */
@SubId("a8ad5997-986f-4c5b-90bd-284b2714008c")
object S0112Meta_c790e8d7_aafa_4134_b11f_e3d4f01fac82_17d0525d_9a76_41e0_96a9_0d1c8f9389a1 : SkillMeta(
    id = UUID.fromString("c790e8d7-aafa-4134-b11f-e3d4f01fac82") to UUID.fromString("17d0525d-9a76-41e0-96a9-0d1c8f9389a1"),
    author = "S0112",
    name = NameCode("S0112"),
    skillPath = "airblowStationOn",
    skillTree = tree,
    cmdList = emptyList(),
    status = State.Developing,
    supportRobotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)
