package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * This skill supports all four robot models and has no variables. The object name repeats both id
 * UUIDs, with underscores in place of hyphens.
 */
@SubId("3d0b065d-4445-4bdd-8573-96db21b2b662")
object PickBolt_v3Meta_534485aa_2d46_4675_a004_a976bdf20714_3e8896ac_d113_40e4_992b_08c3a490ced7 : SkillMeta(
    id = UUID.fromString("534485aa-2d46-4675-a004-a976bdf20714") to UUID.fromString("3e8896ac-d113-40e4-992b-08c3a490ced7"),
    name = "PickBolt_v3",
    nameCode = NameCode("PickBolt_v3"),
    iconName = "boltEscape",
    tree = tree,
    variables = listOf(),
    state = SkillMeta.State.Developing,
    supportedRobots = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)
