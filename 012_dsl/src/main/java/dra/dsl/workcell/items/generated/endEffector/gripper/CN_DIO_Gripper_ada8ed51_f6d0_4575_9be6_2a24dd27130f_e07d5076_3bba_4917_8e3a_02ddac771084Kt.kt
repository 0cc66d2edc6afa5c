@file:JvmName("CN_DIO_Gripper_ada8ed51_f6d0_4575_9be6_2a24dd27130f_e07d5076_3bba_4917_8e3a_02ddac771084Kt")

package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

/**
 * Port set metadata passed to the type object.
 */
internal val portSetMeta = WorkcellPortSetMeta()

/**
 * Shared default componentTree of every gripper instance.
 */
internal val tree: SkillTree = skillTreeOf(Main(UUID.fromString("7651a447-75c6-4227-8e76-7943a08c620c"), "", null, false))
