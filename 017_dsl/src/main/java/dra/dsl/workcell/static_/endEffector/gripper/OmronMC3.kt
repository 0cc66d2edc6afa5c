package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.WorkcellItem
import dra.wci.model.model.ExternalWciItem
import dra.wci.model.model.HasOmronMC3
import dra.wci.model.model.HasPassword
import dra.wci.model.model.SafetySignalData
import tornadofx.FX
import tornadofx.get
import java.util.UUID

// DRA Part -- External
data class OmronMC3(
    val id: UUID = UUID.randomUUID(),
    val name: String = FX.messages["W_TP_01480_01"],
    val enable: Boolean = false,
    val safetySignal: SafetySignalData = SafetySignalData()
):
    WorkcellItem(), HasOmronMC3, HasPassword, ExternalWciItem
