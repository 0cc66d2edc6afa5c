/*
 * Describes one gripper item in a workcell, with id, name, enable flag, input/output signals and
 * tool center position.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.HasInputOutputSignals
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.wci.model.model.ExternalWciItem
import dra.wci.model.model.HasZimmerHcr03
import java.util.UUID

/**
 * Every field has a default, so ZimmerHcr03() gives a disabled item with a random id; because id
 * is part of data-class equality, two default-built items are not equal.
 */
@SubId("22d58f32-826c-428f-a5cb-b37a92872ed0")
data class ZimmerHcr03(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "Zimmer_HRC-03",
    override val enable: Boolean = false,

    override val inputOutputSignals: InputOutputSignals = InputOutputSignals(),
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition()
) : WorkcellItem(), HasZimmerHcr03, HasToolCenterPosition, HasInputOutputSignals, ExternalWciItem
