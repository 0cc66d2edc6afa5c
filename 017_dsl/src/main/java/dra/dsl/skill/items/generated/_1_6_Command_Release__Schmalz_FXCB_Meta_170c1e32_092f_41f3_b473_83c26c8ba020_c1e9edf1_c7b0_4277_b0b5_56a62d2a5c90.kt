package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Marked State.Deprecated yet still listed for all four robot models. This robotModels list is
 * identical in every entry of the set, so a per-model change touches each one.
 */
@SubId("c93d3f81-3830-4500-aa6d-32fd34be441d")
object _1_6_Command_Release__Schmalz_FXCB_Meta_170c1e32_092f_41f3_b473_83c26c8ba020_c1e9edf1_c7b0_4277_b0b5_56a62d2a5c90 : SkillMeta(
    id = UUID.fromString("170c1e32-092f-41f3-b473-83c26c8ba020") to UUID.fromString("c1e9edf1-c7b0-4277-b0b5-56a62d2a5c90"),
    name = "1_6 Command Release (Schmalz_FXCB)",
    nameCode = NameCode("W_TP_00650_02"),
    prefix = "release",
    tree = tree,
    otherVersions = listOf(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
    state = State.Deprecated,
    robotModels = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
