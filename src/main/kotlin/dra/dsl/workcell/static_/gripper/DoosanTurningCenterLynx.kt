/*
 * Defines the Lynx turning-center workcell item: an immutable record holding its identity, display
 * name, an enable flag and its input/output signals.
 */
package dra.dsl.workcell.static_.gripper

import dra.dsl.workcell.HasInputOutputSignals
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.WorkcellItem
import dra.wci.model.model.ExternalWciItem
import dra.wci.model.model.HasDoosanTurningCenter

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * As a data class, equality and copy use all four properties; id defaults to a fresh random UUID,
 * so two default-built items differ. The default name comes from FX.messages at construction.
 */
data class DoosanTurningCenterLynx(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_01496_01"],
    override val enable: Boolean = false,
    override val inputOutputSignals: InputOutputSignals = InputOutputSignals(),
) : WorkcellItem(),
    HasDoosanTurningCenter,
    HasInputOutputSignals,
    ExternalWciItem
