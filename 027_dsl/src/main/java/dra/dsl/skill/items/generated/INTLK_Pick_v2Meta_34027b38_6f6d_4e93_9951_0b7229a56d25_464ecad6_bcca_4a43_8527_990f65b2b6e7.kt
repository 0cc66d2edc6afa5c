package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The object name repeats both UUIDs of the pair below, with dashes as underscores; it is listed
 * for four robot models while Developing.
 */
@SubId("1b42b02a-fe3f-4afd-a23e-13f60ff3f44f")
object INTLK_Pick_v2Meta_34027b38_6f6d_4e93_9951_0b7229a56d25_464ecad6_bcca_4a43_8527_990f65b2b6e7 :

    SkillMeta(
        UUID.fromString("34027b38-6f6d-4e93-9951-0b7229a56d25") to UUID.fromString("464ecad6-bcca-4a43-8527-990f65b2b6e7"),
        "INTLK_Pick_v2", NameCode("INTLK_Pick_v2"),
        "chuckPick",
        tree,
        emptyList(),
        SkillMeta.State.Developing,
        listOf(
            SkillMeta.RobotModel.M_MODEL,
            SkillMeta.RobotModel.A_FTS_MODEL,
            SkillMeta.RobotModel.A_NON_FTS_MODEL,
            SkillMeta.RobotModel.H_MODEL
        )
    )
