package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta

import java.util.UUID

/**
 * Metadata for AperaGetCount, filed under pallet2 and marked Developing. It has no models, builds
 * its form from the package-level tree, and is offered for the four listed robot models.
 */
@SubId("f8b2f153-43f8-4fc9-8ecc-54da6857056f")
object AperaGetCountMeta_598b5b8b_ba87_4343_9416_14b9e58b7dd9_d5bf55e2_cb34_4c56_8919_d62154e8ca89 : SkillMeta(
    id = UUID.fromString("598b5b8b-ba87-4343-9416-14b9e58b7dd9") to UUID.fromString("d5bf55e2-cb34-4c56-8919-d62154e8ca89"),
    name = "AperaGetCount",
    label = NameCode("AperaGetCount"),
    categoryName = "pallet2",
    tree = tree,
    models = listOf(),
    state = SkillMeta.State.Developing,
    robotModels = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)
