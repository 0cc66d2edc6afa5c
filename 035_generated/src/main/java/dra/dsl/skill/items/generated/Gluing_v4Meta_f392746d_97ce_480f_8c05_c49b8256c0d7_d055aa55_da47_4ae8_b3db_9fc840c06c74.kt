package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The state stays Developing, like every skill in this package. The args list is empty, and the
 * UUID strings are parsed once, when this singleton is first initialised.
 */
@SubId("f6b297da-356e-4bda-8fc4-085abc11d759")
public object Gluing_v4Meta_f392746d_97ce_480f_8c05_c49b8256c0d7_d055aa55_da47_4ae8_b3db_9fc840c06c74 :
    SkillMeta(
    skillId = (
            UUID.fromString("f392746d-97ce-480f-8c05-c49b8256c0d7") to
            UUID.fromString("d055aa55-da47-4ae8-b3db-9fc840c06c74")
            ),
    fullName = "Gluing_v4",
    nameCode = NameCode("Gluing_v4"),
    shortName = "glueStart",
    tree = tree,
    args = listOf(),
    state = State.Developing,
    acceptableRobotModels = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    ),
)
