/*
 * Builds the Reset skill's component tree: a Main root, then a Gripper workcell-item selection,
 * then a function component whose script defines test_reset and calls Reset.
 */
package dra.dsl.skill.items.generated

import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * Unlike the Close and Open trees, this one uses its own component UUIDs, and the function
 * component's UUID differs from the first UUID of its pair.
 */
internal val robotiqResetTree: SkillTree = skillTreeOf(
    Main(UUID.fromString("e637d979-0ce8-49c8-9bd0-663e3856a9ea"), "", null, false),
    skillTreeOf(
        WorkcellItemSelectionComponent(UUID.fromString("2f794547-aae7-4ad8-99a9-5c803ed2c430"), "Gripper", "W_TP_00231_01", true, "wci_name"),
    ),
    skillTreeOf(
        FunctionComponent(UUID.fromString("f8c53b36-6b04-4320-95e9-fca9146a5494"), "test_reset", null, false, UUID.fromString("5c9613d6-c541-401f-b6ea-0ea867920607") to UUID.fromString("38ec24b7-bd64-4334-8544-ae1513eaeece"), listOf(), "", """
        |def test_reset():
        |    Reset()
    """.trimMargin()),
    ),
)
