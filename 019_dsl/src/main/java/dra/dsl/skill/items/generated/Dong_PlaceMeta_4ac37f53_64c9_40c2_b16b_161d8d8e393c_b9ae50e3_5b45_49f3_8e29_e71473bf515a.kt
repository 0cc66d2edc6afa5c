package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillTree
import java.util.UUID

/**
 * The object name ends with both family UUIDs, hyphens replaced by underscores; the SubId UUID is
 * a third, separate value that appears in neither.
 */
@SubId("ee313fc4-bfcc-48ab-bd1a-518ed30c2115")
object Dong_PlaceMeta_4ac37f53_64c9_40c2_b16b_161d8d8e393c_b9ae50e3_5b45_49f3_8e29_e71473bf515a :
    SkillMeta(
        family = UUID.fromString("4ac37f53-64c9-40c2-b16b-161d8d8e393c") to UUID.fromString("b9ae50e3-5b45-49f3-8e29-e71473bf515a"),
        id="Dong_Place",
        nameCode = NameCode("Dong_Place"),
        name = "place",
        tree = tree,
        preParameters = emptyList(),
        state = State.Developing,
        supportRobotModel = listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL,
        )
    )
