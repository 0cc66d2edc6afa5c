/*
 * Declares the metadata for a skill shown as "Grasp" as a singleton, keyed by a pair of UUIDs and
 * limited to four robot models in the Developing state. Its component tree is built separately in
 * this file from a Main node and two single-node subtrees.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The tree argument reads the private file-level property below, which is initialized when this
 * object's constructor first accesses it.
 */
@SubId("7b317daf-ad17-4288-8600-9d913bc564dd")
object GraspMeta_371ed7d2_a9e6_46d4_9486_787930bf4daa_d115038f_ac55_4d73_9855_72e2feac8823 :
    SkillMeta(
        UUID.fromString("371ed7d2-a9e6-46d4-9486-787930bf4daa") to UUID.fromString("d115038f-ac55-4d73-9855-72e2feac8823"),
        "Grasp",
        NameCode("W_TP_00305_01"),
        "release",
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

/**
 * The Main node comes first, with the gripper selection and tool-weight subtrees nested after it
 * in that order.
 */
private val tree = skillTreeOf(
    Main(
        UUID.fromString("0919e9ce-82f5-4bc7-a18e-58d2788a20c5"),
        "",
        null,
        false
    ),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            UUID.fromString("a9c7f2cd-7e95-4695-8859-50bb96907100"),
            "Gripper",
            "W_TP_00231_01",
            true,
            null
        )
    ),
    skillTreeOf(
        ToolWeight(
            UUID.fromString("8807bba3-8501-4eee-8a43-85b44ddcded9"),
            "",
            null,
            true,
            null,
            false
        )
    )
)
