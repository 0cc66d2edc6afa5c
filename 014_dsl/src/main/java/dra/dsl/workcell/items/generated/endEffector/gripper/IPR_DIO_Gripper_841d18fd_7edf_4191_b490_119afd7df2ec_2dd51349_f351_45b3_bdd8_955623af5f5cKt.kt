package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

/**
 * Empty port-set metadata, passed to the gripper type.
 */
val portSetMeta= WorkcellPortSetMeta(

)

/**
 * Every default-built gripper references this one tree.
 */
val tree = skillTreeOf(
   Main(
      id = UUID.fromString("eb9e3ea2-af30-4a43-8faf-409b6c65e6a8"),
      name = "",
      note = null,
      requireCompile= false
   )

)
