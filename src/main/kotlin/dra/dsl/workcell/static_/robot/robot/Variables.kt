package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.WorkcellItem
import dra.node.common.PoseWithType

import java.util.UUID

/**
 * Global variables, list variables and poses; the maps keep their insertion order.
 */
data class Variables(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "Variables",
    override val enable: Boolean = false,
    val variables: Map<String, String> = linkedMapOf(),
    val listVariables: Map<String, String> = linkedMapOf(),
    val poses: Map<String, PoseWithType> = linkedMapOf()
) : WorkcellItem()
