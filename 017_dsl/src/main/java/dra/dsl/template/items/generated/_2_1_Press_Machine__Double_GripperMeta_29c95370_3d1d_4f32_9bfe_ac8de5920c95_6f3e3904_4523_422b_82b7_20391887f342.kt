package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * As a Kotlin object, this TemplateMeta is built once, on first access. The machine item has its
 * own UUID pair, while both gripper items share another pair and differ only in item UUID and
 * label.
 */
object _2_1_Press_Machine__Double_GripperMeta_29c95370_3d1d_4f32_9bfe_ac8de5920c95_6f3e3904_4523_422b_82b7_20391887f342:
    TemplateMeta(
        UUID.fromString("29c95370-3d1d-4f32-9bfe-ac8de5920c95") to UUID.fromString("6f3e3904-4523-422b-82b7-20391887f342"),
        "2_1 Press Machine, Double Gripper",
        NameCode("Press Machine, Double Gripper"),
        "2_1 Press Machine, Double Gripper",
        listOf(
WorkcellItemSet(UUID.fromString("ea82d00b-f207-4788-abfb-497a354aa13a"), Pair(UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"), UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0")), "Press Machine"),WorkcellItemSet(UUID.fromString("c2e7b8fc-faa1-44e8-8b2c-8eea3b53d440"), Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), "VGripper1"),WorkcellItemSet(UUID.fromString("cdf107a6-1daf-433e-9610-c6f8f3290119"), Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), "VGripper2")),
        SkillTreeDeltaKt.tree,
        listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
    )
