package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

/**
 * This lists the same four compatible robot models as AirblowingStart_v3. The name and nameCode
 * use one string, and the value again points at the shared package-level tree.
 */
@SubId("d8d44c3c-7d38-4673-a438-390644f314ab")
object Bolting_v3Meta_8a7f29b6_45fa_4c4a_9b1a_2b46f270e5f6_e9840b19_f180_4033_85b5_ec5bd8d676d7 : SkillMeta(
            primaryKey = UUID.fromString("8a7f29b6-45fa-4c4a-9b1a-2b46f270e5f6") to UUID.fromString("e9840b19-f180-4033-85b5-ec5bd8d676d7"),
            name = "Bolting_v3",
            nameCode = NameCode("Bolting_v3"),
            iconCode = "screwing",
            skillTree = tree,
            workcellTypePrimaryKeys = listOf(),
            state = State.Developing,
            robotModel = listOf(
                RobotModel.M_MODEL,
                RobotModel.A_FTS_MODEL,
                RobotModel.A_NON_FTS_MODEL,
                RobotModel.H_MODEL
            )
        )


