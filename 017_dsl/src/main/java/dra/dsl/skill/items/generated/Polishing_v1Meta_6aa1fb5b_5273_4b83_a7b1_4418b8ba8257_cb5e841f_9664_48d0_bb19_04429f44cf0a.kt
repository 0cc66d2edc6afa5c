package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Deprecated skill whose object and file names repeat both UUIDs of the pair, dashes turned to
 * underscores; keep them matching if either UUID changes.
 */
@SubId("7e0721ea-4f92-4d76-96c0-b325acf2332f")
object Polishing_v1Meta_6aa1fb5b_5273_4b83_a7b1_4418b8ba8257_cb5e841f_9664_48d0_bb19_04429f44cf0a : SkillMeta(
    UUID.fromString("6aa1fb5b-5273-4b83-a7b1-4418b8ba8257") to UUID.fromString("cb5e841f-9664-48d0-bb19-04429f44cf0a"),
    "Polishing_v1",
    NameCode("Polishing_v1"),
    "polishingStart",
    tree = tree, lines = emptyList(),
    state = SkillMeta.State.Deprecated,
    models = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
    )
)
