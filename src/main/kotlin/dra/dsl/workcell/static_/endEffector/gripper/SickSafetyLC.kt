/*
 * Holds one workcell safety entry as an immutable data class. Every property has a default, so it
 * can be built with no arguments and changed only through copy.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.WorkcellItem
import dra.wci.model.model.ExternalWciItem
import dra.wci.model.model.HasPassword
import dra.wci.model.model.HasSickSafetyLC
import dra.wci.model.model.SafetySignalData
import tornadofx.FX
import tornadofx.get
import java.util.UUID

/**
 * An instance built without an id draws a fresh random UUID, so two default-built instances differ
 * by id and are not equal.
 */
data class SickSafetyLC(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_01491_01"],
    override val enable: Boolean = false,
    override val safetySignal: SafetySignalData = SafetySignalData(),
) : WorkcellItem(), HasSickSafetyLC, HasPassword, ExternalWciItem
