package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * UUID.fromString runs when this object is first accessed, so a malformed UUID string throws
 * IllegalArgumentException at that point, not at compile time.
 */
@SubId("0ba377a9-d1d9-43ec-af13-7e71ebf269ed")
object PickBolt_v2rMeta_d1e8688f_fd35_4431_ad6a_ddd2388d3e0f_6f9e515f_9f76_4d5f_a78f_d8be260ec1ab : SkillMeta(
    UUID.fromString("d1e8688f-fd35-4431-ad6a-ddd2388d3e0f") to UUID.fromString("6f9e515f-9f76-4d5f-a78f-d8be260ec1ab"),
    "PickBolt_v2r",
    NameCode("PickBolt_v2r"),
    "boltEscape",
    tree,
    listOf(),
    State.Developing,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
