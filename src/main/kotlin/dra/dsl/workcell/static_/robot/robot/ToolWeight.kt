/*
 * Holds the robot's tool weight setting. Each new instance gets a fresh random UUID and starts
 * disabled, and it exposes its WorkcellToolWeight through HasToolWeight.
 */
package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.HasToolWeight
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolWeight

import java.util.UUID

data class ToolWeight(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "ToolWeight",
    override val enable: Boolean = false,
    override val toolWeight: WorkcellToolWeight = WorkcellToolWeight()
) : WorkcellItem(), HasToolWeight
