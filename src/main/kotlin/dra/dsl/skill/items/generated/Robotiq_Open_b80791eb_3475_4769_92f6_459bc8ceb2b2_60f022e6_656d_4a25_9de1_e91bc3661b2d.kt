/*
 * Builds the Open skill's component tree: a Main root, then a Gripper workcell-item selection,
 * then a function component whose script defines Open and calls Release.
 */
package dra.dsl.skill.items.generated

import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * Every component UUID here matches the ones in robotiqCloseTree; only the function name and
 * script differ. trimMargin turns "    |def Open():" into "def Open():".
 */
internal val robotiqOpenTree: SkillTree = skillTreeOf(
    Main(UUID.fromString("60d361d2-ad94-4a5c-b6ba-13fe4c48ac9f"), "", null, false),
    skillTreeOf(
        WorkcellItemSelectionComponent(UUID.fromString("b157e6cc-ef80-48c1-883b-d71ef1db6470"), "Gripper", "W_TP_00231_01", true, "wci_name"),
    ),
    skillTreeOf(
        FunctionComponent(UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"), "Open", null, false, UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7") to UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35"), listOf(), "", """
        |def Open():
        |    # Mandatory Workcell Item Action Function Generate : Release
        |    Release()
    """.trimMargin()),
    ),
)
