package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The tree argument is the package-level tree value, so any edit to that tree changes this skill's
 * components and script.
 */
@SubId("c599cc03-9ca2-4f91-980c-fb96c7425a7c")
object CN_PlacePalletMeta_7585361e_2e7f_425a_8295_928c155c7073_1ce47bd8_c29d_4c88_8376_4db88c3257e6 : SkillMeta(
        UUID.fromString("7585361e-2e7f-425a-8295-928c155c7073") to UUID.fromString("1ce47bd8-c29d-4c88-8376-4db88c3257e6"),
        "CN_PlacePallet",
        NameCode("PlacePallet"),
        "palletPlace",
        tree,
        listOf(),
        SkillMeta.State.Developing,
        listOf(
            SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL
        )
    )
