package dra.dsl.workcell.static_.robot.toolShape

import dra.dsl.workcell.HasToolShape
import dra.dsl.workcell.IsToolShape
import dra.dsl.workcell.WorkcellItem

import java.util.UUID

/**
 * The shapes of a tool, each keyed by its row index.
 */
data class ToolShapeComplex(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "ToolShape",
    override val enable: Boolean = false,
    val toolShapeList: List<Pair<Int, Pair<ToolShapeType, ToolShape>>> = listOf()
) : WorkcellItem(), IsToolShape, HasToolShape
