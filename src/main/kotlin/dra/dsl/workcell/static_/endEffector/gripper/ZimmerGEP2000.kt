/*
 * Holds one workcell gripper entry as an immutable data class that carries a tool center position
 * and an IoPortSet. Both default to newly built values, so the entry can be created with no
 * arguments.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.HasZimmerGEP2000
import dra.dsl.workcell.IoPortSet
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.wci.model.model.ExternalWciItem
import tornadofx.FX
import tornadofx.get
import java.util.UUID

/**
 * Kotlin evaluates default arguments on every constructor call. So each default-built instance
 * gets its own random UUID and its own WorkcellToolCenterPosition and IoPortSet objects.
 */
data class ZimmerGEP2000(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_01494_01"],
    override val enable: Boolean = false,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
    override val ioPortType: IoPortSet = IoPortSet(),
) : WorkcellItem(), HasZimmerGEP2000, HasToolCenterPosition, ExternalWciItem
