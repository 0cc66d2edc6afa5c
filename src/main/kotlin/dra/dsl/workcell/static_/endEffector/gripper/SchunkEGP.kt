/*
 * Describes a gripper workcell item as immutable data whose port set defaults to one built from
 * schunkEgpPortSetMeta, and which, unlike SchunkMpg, also implements ExternalWciItem.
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
 * Each construction that keeps the default id draws a new random UUID, so two otherwise default
 * instances are not equal.
 */
data class SchunkEGP(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "Schunk_EGP",
    override val enable: Boolean = false,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
    override val portSet: WorkcellPortSet = schunkEgpPortSetMeta.default()
) : WorkcellItem(), HasToolCenterPosition, HasPortSet, HasSchunkMpg, ExternalWciItem
