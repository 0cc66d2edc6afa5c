package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The id pair matches the two UUIDs in the file name. The tree it uses is the top-level value tree
 * from the same package, and variables stays empty.
 */
@SubId("3a51b502-1f9d-4fdc-9f6b-5454a2495e04")
object Multi_Layer_rev2Meta_9f47f66a_565b_4480_b3e3_6f715a845d0e_a09dcefa_1f33_4727_a9ff_03739059b53b : SkillMeta(
    id = UUID.fromString("9f47f66a-565b-4480-b3e3-6f715a845d0e") to UUID.fromString("a09dcefa-1f33-4727-a9ff-03739059b53b"),
    codeName = "Multi_Layer_rev2",
    nameCode = NameCode("Multi_Layer_rev2"),
    type = "customCode",
    tree = tree,
    variables = listOf(
    ),
    state = State.Developing,
    robotModels = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)
