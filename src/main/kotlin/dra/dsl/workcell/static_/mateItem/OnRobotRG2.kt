/*
 * Models one RG2 gripper placed in a workcell as an immutable data class. Every property has a
 * default, so a bare constructor call gives an item with a fresh random id, a localized default
 * name, enable set to false, and default tool-center-position and signal settings.
 */
package dra.dsl.workcell.static_.mateItem

import dra.dsl.workcell.HasInputOutputSignals
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.wci.model.model.ExternalWciItem
import dra.wci.model.model.HasOnRobotRG2

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * As a data class, equals and hashCode include the random id, so two default-built items never
 * compare equal. copy keeps the id unless it is passed. The name is read from FX.messages when
 * each instance is built.
 */
data class OnRobotRG2(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_01481_01"],
    override val enable: Boolean = false,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
    override val inputOutputSignals: InputOutputSignals = InputOutputSignals()
) : WorkcellItem(),
    HasOnRobotRG2,
    HasToolCenterPosition,
    HasInputOutputSignals,
    ExternalWciItem
