package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

/**
 * The two UUIDs in symbolicIndexes match the suffix of this object's name and of the tree file's
 * name. The tree passed here is the internal val defined beside it in this package.
 */
@SubId("8f7318d7-ece0-4a1b-baae-44d89ce040cb")
object ScrapeMotion_v1Meta_a05757ac_1c06_40f1_9ffe_e49f8fb84ae7_c10c3060_db61_4507_a009_9d8e67745570 : SkillMeta(
    symbolicIndexes = UUID.fromString("a05757ac-1c06-40f1-9ffe-e49f8fb84ae7") to UUID.fromString("c10c3060-db61-4507-a009-9d8e67745570"),
    nameAtBirth = "ScrapeMotion_v1",
    name = NameCode("ScrapeMotion_v1"),
    type = "gluePoint",
    tree = tree,
    categorizations = emptyList(),
    state = State.Developing,
    enabledRobotModels = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
