package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The id pair matches this file's name suffix and differs from the SubId. `tree` is the internal
 * node tree defined in the same package.
 */
@SubId("9de175b0-71b4-4b83-93b3-56b27d3dc735")
object SchunkPZN_GraspReleaseMeta_db5a7d57_d2d3_4ca2_9f85_3c7db6e3f0d6_45fd2786_b6f6_47c7_9b9b_28e14465d8f3 : SkillMeta(
    UUID.fromString("db5a7d57-d2d3-4ca2-9f85-3c7db6e3f0d6") to UUID.fromString("45fd2786-b6f6-47c7-9b9b-28e14465d8f3"),
    "SchunkPZN_GraspRelease",
    NameCode("SchunkPZN_GraspRelease"),
    "grasp",
    tree,
    listOf(
        Pair(
            UUID.fromString("4831cb7a-1f67-4df9-bfca-0d99d1cfb07c"), UUID.fromString("5c81a824-a805-448c-bc1c-0478945c9b4b")
        )
    ),
    SkillMeta.State.Developing,
    listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)
