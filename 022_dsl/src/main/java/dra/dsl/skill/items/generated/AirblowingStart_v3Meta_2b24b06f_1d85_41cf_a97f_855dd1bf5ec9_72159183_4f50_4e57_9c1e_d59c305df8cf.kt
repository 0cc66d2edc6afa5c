package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

/**
 * The value is the package-level tree shared with the other metas here, so an edit to that tree
 * changes each of them. The key UUIDs repeat those in the object name.
 */
@SubId("d0be266c-4e5e-433d-96d4-4e4af9862da4")
object AirblowingStart_v3Meta_2b24b06f_1d85_41cf_a97f_855dd1bf5ec9_72159183_4f50_4e57_9c1e_d59c305df8cf : SkillMeta(
            primaryKey = UUID.fromString("2b24b06f-1d85-41cf-a97f-855dd1bf5ec9") to UUID.fromString("72159183-4f50-4e57-9c1e-d59c305df8cf"),
            name = "AirblowingStart_v3",
            nameCode = NameCode("AirblowingStart_v3"),
            iconCode = "airblow",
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


