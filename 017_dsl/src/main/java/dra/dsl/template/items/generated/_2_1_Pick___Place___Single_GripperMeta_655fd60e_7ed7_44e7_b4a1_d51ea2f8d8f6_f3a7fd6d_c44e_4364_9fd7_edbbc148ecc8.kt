package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * This template has one item, unlike the double-gripper templates. A malformed UUID string here
 * throws IllegalArgumentException on first access to this object, so the failure shows at run
 * time, not at build time.
 */
object _2_1_Pick___Place___Single_GripperMeta_655fd60e_7ed7_44e7_b4a1_d51ea2f8d8f6_f3a7fd6d_c44e_4364_9fd7_edbbc148ecc8:
    TemplateMeta(
        UUID.fromString("655fd60e-7ed7-44e7-b4a1-d51ea2f8d8f6") to UUID.fromString("f3a7fd6d-c44e-4364-9fd7-edbbc148ecc8"),
        "2_1 Pick & Place - Single Gripper",
        NameCode("Pick & Place - Single Gripper"),
        "2_1 Pick & Place - Single Gripper",
        listOf(
WorkcellItemSet(UUID.fromString("507b9ca1-3c9b-45f9-bdb0-311099bf29b6"), Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")), "")),
        SkillTreeGammaKt.tree,
        listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
    )
