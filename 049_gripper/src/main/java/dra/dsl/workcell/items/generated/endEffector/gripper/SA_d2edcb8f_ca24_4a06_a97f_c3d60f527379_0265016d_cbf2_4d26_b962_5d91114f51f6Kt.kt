@file:JvmName("SA_d2edcb8f_ca24_4a06_a97f_c3d60f527379_0265016d_cbf2_4d26_b962_5d91114f51f6Kt")

package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

/**
 * Every SA instance that keeps the default componentTree shares this one tree object.
 */
private val tree = skillTreeOf(
    node = Main(
        UUID.fromString("1ef9b116-703e-4343-9c66-37a9ae321de7"),
        "",
        null,
        false))

/**
 * The type object passes this as its portSetMeta.
 */
private val portSetMeta = WorkcellPortSetMeta()

private fun skillTreeOf(node: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(node, *children)
