package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

/**
 * Built once per file load; every default gripper references this instance.
 */
val tree = skillTreeOf(
    skill = Main(
        UUID.fromString("13f7da31-fad7-486f-837d-770325a24da0"),
        "",
        null,
        false
    )
)
val portSetMeta = WorkcellPortSetMeta()
