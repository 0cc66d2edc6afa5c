/*
 * Declares a double-gripper template with two PGripper items where the 58cfa46a template has
 * EGripper items. It keeps the same pallet and TC item keys and the same four robot models. Its
 * tree is read from the tree member of
 * B36c3ff2_c23c_4c61_9595_6c9ed17f267f_4e7fa46d_c777_4929_8efe_4119906d04ccKt.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet

import java.util.UUID

/**
 * name and iconCode equal those of the 58cfa46a template, and only nameCode differs, by a leading
 * "Double - ". PGripper1 and PGripper2 share one item key, the same one that PGripper1 has in the
 * bcb499f3 template, so only their instance UUIDs tell them apart.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Double_GripperMeta_b36c3ff2_c23c_4c61_9595_6c9ed17f267f_4e7fa46d_c777_4929_8efe_4119906d04cc
    : TemplateMeta(
    primaryKey = UUID.fromString("b36c3ff2-c23c-4c61-9595-6c9ed17f267f") to UUID.fromString("4e7fa46d-c777-4929-8efe-4119906d04cc"),
    name = "2_1 CNC IN-Pallet, OUT-Pallet, Double Gripper",
    nameCode = NameCode("Double - CNC IN-Pallet, OUT-Pallet, Double Gripper"),
    iconCode = "2_1 CNC IN-Pallet, OUT-Pallet, Double Gripper",
    workcellItemSets = listOf(
        WorkcellItemSet(
            UUID.fromString("5dd04d7b-0e00-4fe0-abe4-6f32457112ec"),
            UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            "PGripper1"
        ),
        WorkcellItemSet(
            UUID.fromString("238a68b3-f9ef-4c02-a675-c7c967db37dc"),
            UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            "PGripper2"
        ),
        WorkcellItemSet(
            UUID.fromString("56070744-9d67-4f33-a6fe-6759b9722b5e"),
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            "Pallet1"
        ),
        WorkcellItemSet(
            UUID.fromString("25bccc39-8f71-45b7-b271-93fb0a47593c"),
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            "Pallet2"
        ),
        WorkcellItemSet(
            UUID.fromString("beb6c00c-c505-492a-b4a8-ebd785495a8f"),
            UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            "TC"
        )
    ),
    skillTree = B36c3ff2_c23c_4c61_9595_6c9ed17f267f_4e7fa46d_c777_4929_8efe_4119906d04ccKt.tree,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


