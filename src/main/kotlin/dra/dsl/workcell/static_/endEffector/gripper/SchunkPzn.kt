/*
 * Holds one gripper item's settings as an immutable record, built like SchunkPGN but taking its
 * default ports from schunkPznPortSetMeta.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPortSet
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.dsl.workcell.default
import dra.wci.model.model.ExternalWciItem
import dra.wci.model.model.HasSchunkMpg

import java.util.UUID

/**
 * The default name is a fixed literal rather than a message lookup, so it does not change with
 * locale. Each instance built with no arguments still gets its own random id.
 */
data class SchunkPzn(
        override val id: UUID = UUID.randomUUID(),
        override val name: String = "Schunk_PZN",
        override val enable: Boolean = false,
        override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
        override val portSet: WorkcellPortSet = schunkPznPortSetMeta.default()
) : WorkcellItem(), HasToolCenterPosition, HasPortSet, HasSchunkMpg, ExternalWciItem
