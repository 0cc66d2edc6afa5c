/*
 * Defines the double-gripper pick-and-place template for the EGripper item key, with two workcell
 * item sets, EGripper1 and EGripper2. Its tree is a Main root over four SkillContainer children.
 * The tree is assembled inside run from a root value and an array of child trees, which are then
 * spread into skillTreeOf. Two private wrappers rename the library constructors' parameters, so
 * the named arguments in this file land on different library names.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

object _2_1_Pick___Place___Double_GripperMeta_d9b79ca9_11a3_4314_b7d9_cec76c71bf58_07c531cf_1bcf_4d6e_bbf9_d09d599a0f1b:
    TemplateMeta(
        UUID.fromString("d9b79ca9-11a3-4314-b7d9-cec76c71bf58") to UUID.fromString("07c531cf-1bcf-4d6e-bbf9-d09d599a0f1b"),
        "2_1 Pick & Place - Double Gripper",
        NameCode("Pick & Place - Double Gripper"),
        "2_1 Pick & Place - Double Gripper",
        listOf(
WorkcellItemSet(UUID.fromString("efb521dd-bff6-4e60-8a1e-b77dd66abcb8"), Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")), "EGripper1"),WorkcellItemSet(UUID.fromString("12594ce4-0673-497c-8f8a-068ed7da0dae"), Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")), "EGripper2")),
        tree,
        listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
    )

/**
 * Child order follows the array. Skill key bdd80e54/99cd7c5f comes first for EGripper1 (efb521dd),
 * then for EGripper2 (12594ce4). Skill key dcb8a763/011f4c52 follows in the same gripper order.
 * These are the same two skill keys the single-gripper EGripper template uses.
 */
private val tree: SkillTree = run {
    val root = Main(
        id = UUID.fromString("87053d58-a86f-46fc-934f-ebf34f91e703"),
        name = "",
        parent = null,
        follow = false
    )

    val children = arrayOf(
        skillTreeOf(SkillContainer(
            id = UUID.fromString("86cdfed9-12e0-432c-9773-98c166f530c4"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("bdd80e54-df4e-439e-84ba-6c5c5f32f467"), UUID.fromString("99cd7c5f-a92b-491e-b952-26868fd04b6c")),
            cost = listOf(UUID.fromString("efb521dd-bff6-4e60-8a1e-b77dd66abcb8")),
            upgrade = listOf()
        )),
        skillTreeOf(SkillContainer(
            id = UUID.fromString("93fb8701-c962-4fde-afdb-de5e68112849"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("bdd80e54-df4e-439e-84ba-6c5c5f32f467"), UUID.fromString("99cd7c5f-a92b-491e-b952-26868fd04b6c")),
            cost = listOf(UUID.fromString("12594ce4-0673-497c-8f8a-068ed7da0dae")),
            upgrade = listOf()
        )),
        skillTreeOf(SkillContainer(
            id = UUID.fromString("c540381c-51e8-4922-a837-c457b473800b"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("dcb8a763-fcbc-4507-a626-851bca793c6d"), UUID.fromString("011f4c52-3181-4a75-80a6-626b90704466")),
            cost = listOf(UUID.fromString("efb521dd-bff6-4e60-8a1e-b77dd66abcb8")),
            upgrade = listOf()
        )),
        skillTreeOf(SkillContainer(
            id = UUID.fromString("bd69548a-7141-4bb7-ba93-5c56893bb0d1"),
            name = "",
            parent = null,
            follow = true,
            pos = Pair(UUID.fromString("dcb8a763-fcbc-4507-a626-851bca793c6d"), UUID.fromString("011f4c52-3181-4a75-80a6-626b90704466")),
            cost = listOf(UUID.fromString("12594ce4-0673-497c-8f8a-068ed7da0dae")),
            upgrade = listOf()
        ))
    )

    /**
     * The spread passes the array's elements as separate children, keeping the array order as the
     * root's child order.
     */
    skillTreeOf(root, *children)
};

/**
 * The wrapper passes name to name, parent to nameCode and follow to visible. So parent = null in
 * this file means a null nameCode.
 */
private fun Main(id: java.util.UUID, name: String, parent: String?, follow: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = parent, visible = follow)
/**
 * The wrapper passes pos to skillPrimaryKey, cost to workcellItemSetIds and upgrade to
 * uiReferences. Each cost list must therefore hold ids of this template's WorkcellItemSet entries.
 * Every call in this file passes upgrade as an empty list.
 */
private fun SkillContainer(id: java.util.UUID, name: String, parent: String?, follow: Boolean, pos: Pair<java.util.UUID, java.util.UUID>, cost: List<java.util.UUID>, upgrade: List<dra.dsl.skill.UiReference>) = dra.dsl.skill.SkillContainer(id = id, name = name, nameCode = parent, visible = follow, skillPrimaryKey = pos, workcellItemSetIds = cost, uiReferences = upgrade)
