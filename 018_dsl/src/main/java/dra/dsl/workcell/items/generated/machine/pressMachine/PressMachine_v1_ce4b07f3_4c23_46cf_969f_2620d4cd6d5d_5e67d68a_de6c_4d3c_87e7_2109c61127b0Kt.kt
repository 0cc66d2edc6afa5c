@file:JvmName("PressMachine_v1_ce4b07f3_4c23_46cf_969f_2620d4cd6d5d_5e67d68a_de6c_4d3c_87e7_2109c61127b0Kt")

package dra.dsl.workcell.items.generated.machine.pressMachine

import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

val portSetMeta = WorkcellPortSetMeta()
/**
 * Built once at file level and shared as the default componentTree.
 */
val tree = skillTreeOf(Main(UUID.fromString("eca15ee7-fc11-4a58-986d-0dc9b4370bc4"), "", null, false))
