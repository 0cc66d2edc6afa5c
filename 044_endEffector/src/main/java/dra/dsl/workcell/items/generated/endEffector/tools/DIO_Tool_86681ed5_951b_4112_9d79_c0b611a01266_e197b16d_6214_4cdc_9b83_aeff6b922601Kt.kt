@file:JvmName("DIO_Tool_86681ed5_951b_4112_9d79_c0b611a01266_e197b16d_6214_4cdc_9b83_aeff6b922601Kt")

package dra.dsl.workcell.items.generated.endEffector.tools

import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

val portSetMeta : WorkcellPortSetMeta = WorkcellPortSetMeta()
/**
 * Built once at file load. Every item that keeps the default componentTree shares this one
 * instance.
 */
val tree : SkillTree = Main(UUID.fromString("e12f44e4-3f6a-4441-8fc1-ed2e80243aa7"), "", null, false).skillTreeOf()
