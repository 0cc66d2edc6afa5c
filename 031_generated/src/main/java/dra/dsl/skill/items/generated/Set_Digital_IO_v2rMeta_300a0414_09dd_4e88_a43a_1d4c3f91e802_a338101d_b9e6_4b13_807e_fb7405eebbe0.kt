package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The SubId UUID differs from both UUIDs in the pair and in the object name, and it appears
 * nowhere else in this object.
 */
@SubId("9096bafa-302a-4f40-aa75-8c0100f87ee3")
object Set_Digital_IO_v2rMeta_300a0414_09dd_4e88_a43a_1d4c3f91e802_a338101d_b9e6_4b13_807e_fb7405eebbe0 : SkillMeta(
    UUID.fromString("300a0414-09dd-4e88-a43a-1d4c3f91e802") to UUID.fromString("a338101d-b9e6-4b13-807e-fb7405eebbe0"),
    "Set_Digital_IO_v2r",
    NameCode("Set_Digital_IO_v2r"),
    "set",
    tree,
    listOf(),
    State.Developing,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
