/*
 * Defines the single-gripper pick-and-place template, with one unlabelled workcell item set under
 * the EGripper item key. Its tree is a Main root over two SkillContainer children, and both
 * require that set. The children are first written into a nullable array. That array is then cast
 * to a non-null array and handed to a private skillTreeOf wrapper that takes named arguments.
 * Private Main and SkillContainer wrappers forward to the library constructors under different
 * parameter names.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID
import dra.dsl.skill.Component
import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

object _2_1_Pick___Place___Single_GripperMeta_655fd60e_7ed7_44e7_b4a1_d51ea2f8d8f6_f3a7fd6d_c44e_4364_9fd7_edbbc148ecc8:
    TemplateMeta(
        UUID.fromString("655fd60e-7ed7-44e7-b4a1-d51ea2f8d8f6") to UUID.fromString("f3a7fd6d-c44e-4364-9fd7-edbbc148ecc8"),
        "2_1 Pick & Place - Single Gripper",
        NameCode("Pick & Place - Single Gripper"),
        "2_1 Pick & Place - Single Gripper",
        listOf(
WorkcellItemSet(UUID.fromString("507b9ca1-3c9b-45f9-bdb0-311099bf29b6"), Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")), "")),
        tree,
        listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
    )

@Suppress("NAME_SHADOWING","UNCHECKED_CAST")
private val tree = run {
    val component = Main(
        id = UUID.fromString("4c942d86-4d9b-4a14-b188-0dd4699910ea"),
        displayName = "",
        description = null,
        requestPermission = false
    )

    /**
     * The array is sized for exactly two children. Every slot must be assigned before the cast at
     * the end, because that cast does not look at the elements. Adding a container means raising
     * this size and filling the new slot.
     */
    val trees = arrayOfNulls<SkillTree>(2)
    /**
     * Slot 0 uses skill key bdd80e54/99cd7c5f, the first of the two keys the double-gripper
     * EGripper template repeats per gripper.
     */
    trees[0] = skillTreeOf(SkillContainer(
        id = UUID.fromString("39036675-9db0-407f-a6b2-1a801da4fd39"),
        displayName = "",
        description = null,
        requestPermission = true,
        position = Pair(
            UUID.fromString("bdd80e54-df4e-439e-84ba-6c5c5f32f467"),
            UUID.fromString("99cd7c5f-a92b-491e-b952-26868fd04b6c")
        ),
        require = listOf(
            UUID.fromString("507b9ca1-3c9b-45f9-bdb0-311099bf29b6")
        ),
        conflict = emptyList()
    ))
    /**
     * Slot 1 uses skill key dcb8a763/011f4c52. Like slot 0, it requires item set 507b9ca1.
     */
    trees[1] = skillTreeOf(SkillContainer(
        id = UUID.fromString("6bf281d5-88d3-4ce3-933e-3fc24ab925e9"),
        displayName = "",
        description = null,
        requestPermission = true,
        position = Pair(
            UUID.fromString("dcb8a763-fcbc-4507-a626-851bca793c6d"),
            UUID.fromString("011f4c52-3181-4a75-80a6-626b90704466")
        ),
        require = listOf(
            UUID.fromString("507b9ca1-3c9b-45f9-bdb0-311099bf29b6")
        ),
        conflict = emptyList()
    ))

    /**
     * The two-element array becomes the root's children in slot order.
     */
    skillTreeOf(
        container = component,
        child = trees as Array<SkillTree>
    )
}

/**
 * This wrapper lets the tree call name its arguments container and child, then spreads child into
 * the library skillTreeOf.
 */
private fun skillTreeOf(container: dra.dsl.skill.Component, vararg child: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(container, *child)
/**
 * The wrapper maps displayName to name, description to nameCode and requestPermission to visible.
 */
private fun Main(id: java.util.UUID, displayName: String, description: String?, requestPermission: Boolean) = dra.dsl.skill.Main(id = id, name = displayName, nameCode = description, visible = requestPermission)
/**
 * The wrapper maps position to skillPrimaryKey, require to workcellItemSetIds and conflict to
 * uiReferences.
 */
private fun SkillContainer(id: java.util.UUID, displayName: String, description: String?, requestPermission: Boolean, position: Pair<java.util.UUID, java.util.UUID>, require: List<java.util.UUID>, conflict: List<dra.dsl.skill.UiReference>) = dra.dsl.skill.SkillContainer(id = id, name = displayName, nameCode = description, visible = requestPermission, skillPrimaryKey = position, workcellItemSetIds = require, uiReferences = conflict)
