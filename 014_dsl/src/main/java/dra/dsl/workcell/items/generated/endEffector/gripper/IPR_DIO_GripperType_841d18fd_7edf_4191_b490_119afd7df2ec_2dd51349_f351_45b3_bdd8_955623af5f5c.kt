package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * Registers the gripper item class. The UUID pair and SubId match the item class's name suffix and
 * annotation, so they must change together.
 */
@SubId("c3ce4599-fc6a-4bd5-a2d8-f9d618f36403")
object `IPR_DIO_GripperType_841d18fd-7edf-4191-b490-119afd7df2ec_2dd51349-f351-45b3-bdd8-955623af5f5c` :
   GeneratedWorkcellType<`IPR_DIO_Gripper_841d18fd-7edf-4191-b490-119afd7df2ec_2dd51349-f351-45b3-bdd8-955623af5f5c`> (
      UUID.fromString("841d18fd-7edf-4191-b490-119afd7df2ec") to UUID.fromString("2dd51349-f351-45b3-bdd8-955623af5f5c"),
      EndEffectorCategory.Gripper,
      `IPR_DIO_Gripper_841d18fd-7edf-4191-b490-119afd7df2ec_2dd51349-f351-45b3-bdd8-955623af5f5c`::class,
      99999,
      "IPR_DIO_Gripper",
      "gripper",
      portSetMeta,
      WorkcellTypeState.Developing
   )

/**
 * Empty port-set metadata, passed to the gripper type.
 */
private val portSetMeta= WorkcellPortSetMeta(

)

/**
 * Every default-built gripper references this one tree.
 */
private val tree = skillTreeOf(
   Main(
      id = UUID.fromString("eb9e3ea2-af30-4a43-8faf-409b6c65e6a8"),
      name = "",
      note = null,
      requireCompile= false
   )

)

private fun Main(id: java.util.UUID, name: String, note: String?, requireCompile: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = note, visible = requireCompile)
