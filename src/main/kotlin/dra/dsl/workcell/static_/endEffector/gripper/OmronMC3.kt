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
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_01480_01"],
    override val enable: Boolean = false,
    override val safetySignal: SafetySignalData = SafetySignalData()
):
    WorkcellItem(), HasOmronMC3, HasPassword, ExternalWciItem
