/*
 * Builds the Close skill's component tree: a Main root, then a Gripper workcell-item selection,
 * then a function component whose script defines Close and calls Grasp.
 */
package dra.dsl.skill.items.generated

import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * trimMargin cuts each script line through its '|', so "    |    Grasp()" becomes "    Grasp()"
 * and keeps the body indented. This component's own UUID equals the first UUID of its pair.
 */
internal val robotiqCloseTree: SkillTree = skillTreeOf(
    Main(UUID.fromString("60d361d2-ad94-4a5c-b6ba-13fe4c48ac9f"), "", null, false),
    skillTreeOf(
        WorkcellItemSelectionComponent(UUID.fromString("b157e6cc-ef80-48c1-883b-d71ef1db6470"), "Gripper", "W_TP_00231_01", true, "wci_name"),
    ),
    skillTreeOf(
        FunctionComponent(UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"), "Close", null, false, UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7") to UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35"), listOf(), "", """
        |def Close():
        |    # Mandatory Workcell Item Action Function Generate : Grasp
        |    Grasp()
    """.trimMargin()),
    ),
)
