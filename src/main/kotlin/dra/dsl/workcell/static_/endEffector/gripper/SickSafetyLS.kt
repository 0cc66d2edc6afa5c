/*
 * Holds one workcell safety entry as an immutable data class whose safetySignal is
 * SafetyLaserData, not SafetySignalData. All properties have defaults, so it can be built with no
 * arguments and changed through copy.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.WorkcellItem
import dra.wci.model.model.ExternalWciItem
import dra.wci.model.model.HasPassword
import dra.wci.model.model.HasSickSafetyLS
import dra.wci.model.model.SafetyLaserData
import tornadofx.FX
import tornadofx.get
import java.util.UUID

/**
 * An instance built without an id draws a fresh random UUID, so two default-built instances are
 * not equal.
 */
data class SickSafetyLS(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_01492_01"],
    override val enable: Boolean = false,
    override val safetySignal: SafetyLaserData = SafetyLaserData(),
) : WorkcellItem(), HasSickSafetyLS, HasPassword, ExternalWciItem
