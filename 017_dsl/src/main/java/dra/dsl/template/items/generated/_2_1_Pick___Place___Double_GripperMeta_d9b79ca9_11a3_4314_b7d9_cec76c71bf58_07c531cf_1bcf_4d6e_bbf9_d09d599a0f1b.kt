package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * This template has the same display strings as the other double-gripper pick-and-place template.
 * Only the UUIDs, the gripper items and the skill tree differ, so the UUID pair, not the name,
 * tells them apart.
 */
object _2_1_Pick___Place___Double_GripperMeta_d9b79ca9_11a3_4314_b7d9_cec76c71bf58_07c531cf_1bcf_4d6e_bbf9_d09d599a0f1b:
    TemplateMeta(
        UUID.fromString("d9b79ca9-11a3-4314-b7d9-cec76c71bf58") to UUID.fromString("07c531cf-1bcf-4d6e-bbf9-d09d599a0f1b"),
        "2_1 Pick & Place - Double Gripper",
        NameCode("Pick & Place - Double Gripper"),
        "2_1 Pick & Place - Double Gripper",
        listOf(
WorkcellItemSet(UUID.fromString("efb521dd-bff6-4e60-8a1e-b77dd66abcb8"), Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")), "EGripper1"),WorkcellItemSet(UUID.fromString("12594ce4-0673-497c-8f8a-068ed7da0dae"), Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")), "EGripper2")),
        FourTreeSkillsAKt.tree,
        listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
    )
