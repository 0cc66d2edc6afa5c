/*
 * Defines the single-gripper press-machine template with two workcell item sets, labelled
 * PressMachine and VGripper1. It reuses the press-machine and vacuum-gripper item keys of the
 * double-gripper variant. Unlike the other templates, it builds no tree of its own and passes
 * SkillTreeEpsilonKt.tree as its skill tree. The ids that tree's containers require must match the
 * two item-set ids listed here.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

object _2_1_Press_Machine__Single_GripperMeta_ad6f9128_9f82_48dd_bdbe_5ac61a666089_5a0422b0_6870_447d_82fb_17ea35602640:
    TemplateMeta(
        UUID.fromString("ad6f9128-9f82-48dd-bdbe-5ac61a666089") to UUID.fromString("5a0422b0-6870-447d-82fb-17ea35602640"),
        "2_1 Press Machine, Single Gripper",
        NameCode("Press Machine, Single Gripper"),
        "2_1 Press Machine, Single Gripper",
        listOf(
WorkcellItemSet(UUID.fromString("4f5ec89f-98a2-42a5-8df8-c990b96c27b3"), Pair(UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"), UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0")), "PressMachine"),WorkcellItemSet(UUID.fromString("9e7e4d5b-e686-4687-823e-826d391ffe46"), Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), "VGripper1")),
        SkillTreeEpsilonKt.tree,
        listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
    )
