/*
 * Declares one skill's metadata as a singleton that passes fixed values to the SkillMeta
 * constructor: a pair of two UUIDs, the strings "DongTool" and "polishingTool", a NameCode, a
 * component tree, an empty list, the Developing state and four robot models. The component tree
 * comes from the private top-level tree value further down, which nests six single-component
 * subtrees under a Main root.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.CoordinateSelect
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.Main
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.SkillTree
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

@SubId("6560f115-94fb-47d2-bcad-7801f00fb6d7")
object DongToolMeta_e3ca271f_1bbc_4f1a_8f2f_f83ebe69f059_79a2d9c5_99d6_468d_8c6a_ef15e2204f9a : SkillMeta(
    UUID.fromString("e3ca271f-1bbc-4f1a-8f2f-f83ebe69f059") to UUID.fromString("79a2d9c5-99d6-468d-8c6a-ef15e2204f9a"),
    "DongTool",
    NameCode("Dong"),
    "polishingTool",
    tree,
    emptyList(),
    State.Developing,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL))

/**
 * skillTreeOf gets the Main root first, then six subtrees in a fixed order: a workcell item
 * selection, a coordinate select, a repeat value, a second coordinate select, a ConditionVisible
 * tied to A_FTS_MODEL, and a global variable component. Each component is wrapped in its own
 * skillTreeOf call, so every child is a one-node subtree.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("d698f15c-0236-49eb-b5ae-a017386e1f8e"), "", null, false),
    skillTreeOf(
            WorkcellItemSelectionComponent(
                UUID.fromString("14ecff88-db8c-4e69-9a5c-c02de748f7e0"),
                "Tool",
                "W_TP_00231_01",
                true,
                null
            ),
        ),
    skillTreeOf(
            CoordinateSelect(
                UUID.fromString("f54dc0ec-d279-4467-99e3-5f9b962acfe9"),
                "Dong",
                null,
                true,
                "Nam",
                null
            ),
        ),
    skillTreeOf(
            RepeatValue(
                UUID.fromString("5fc5e371-cf0b-48fb-a24b-a801e7861a2e"),
                "Lon",
                null,
                true,
                "Pone"
            )
        ),
    skillTreeOf(
            CoordinateSelect(
                UUID.fromString("9aa80077-d2f1-483c-b079-09c990f4d205"),
                "Kol",
                null,
                true,
                null,
                null
            )
        ),
    skillTreeOf(
            ConditionVisible(
                UUID.fromString("5ce38de2-14e9-4118-81b9-2e0c5f64d828"),
                "",
                null,
                true,
                RobotModel.A_FTS_MODEL,
                true,
                false
            ),
        ),
    skillTreeOf(
            GlobalVariableComponent(
                UUID.fromString("46646b03-2786-4c6e-8343-f0873be39a0e"),
                "COPY_Doosan_dev1_int_vari",
                null,
                true,
                ""
            )
        ),
)
