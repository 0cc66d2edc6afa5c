package dra.dsl.workcell.static_.peripherals.welding

import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.WorkcellItem
import java.util.UUID

/**
 * A welding machine on a fieldbus. Its process data is described per category, robot to machine
 * (R2M) and machine to robot (M2R).
 */
data class DigitalWeldingMachine(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "",
    override val enable: Boolean = false,
    val robotProcessControlR2M: SettingInterface = SettingInterface("robotProcessControlR2M"),
    val weldingModeR2M: SettingInterface = SettingInterface("weldingModeR2M"),
    val testSignalR2M: SettingInterface = SettingInterface("testSignalR2M"),
    val weldingConditionR2M: SettingInterface = SettingInterface("weldingConditionR2M"),
    val weldingOptionsR2M: SettingInterface = SettingInterface("weldingOptionsR2M"),
    val robotProcessControlM2R: SettingInterface = SettingInterface("robotProcessControlM2R"),
    val monitoringM2R: SettingInterface = SettingInterface("monitoringM2R"),
    val othersM2R: SettingInterface = SettingInterface("othersM2R")
) : WorkcellItem(), HasWeldingMachine {
    override val signalType: SignalType
        get() = SignalType.DIGITAL
}
