/*
 * Holds a fieldbus welding machine's process data as eight SettingInterface groups, five for
 * robot-to-machine signals and three for machine-to-robot signals. The defaults fill six groups
 * with named SettingValues entries, one per signal, while weldingOptionsR2M and othersM2R are
 * given no parameter list. Four group titles are looked up from FX.messages. Kotlin evaluates
 * default arguments on each construction, so the lookup runs every time an item is built without
 * that argument. The title stored is the text in use at that moment, and copy() keeps it.
 */
package dra.dsl.workcell.static_.peripherals.welding

import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.WorkcellItem
import tornadofx.FX
import tornadofx.get
import java.util.UUID

/**
 * A welding machine on a fieldbus. Its process data is described per category, robot to machine
 * (R2M) and machine to robot (M2R).
 */
data class DigitalWeldingMachine(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "",
    override val enable: Boolean = false,
    val robotProcessControlR2M: SettingInterface = SettingInterface("robotProcessControlR2M",
        parameters = listOf("Welding Start", "Robot Ready", "Error Reset").map { SettingValues(it) }),
    val weldingModeR2M: SettingInterface = SettingInterface("weldingModeR2M",
        parameters = listOf("Welding Mode", "2T / 2T Special", "Pulse Mode", "Option").map { SettingValues(it) }),
    val testSignalR2M: SettingInterface = SettingInterface(FX.messages["W_TP_02235_01"],
        parameters = listOf("Inching +", "Inching -", "Gas Test", "Blow out Torch", "Simulation").map { SettingValues(it) }),
    val weldingConditionR2M: SettingInterface = SettingInterface(FX.messages["W_TP_01979_01"],
        parameters = listOf("Job Number", "Synergic ID", "WFSpeed", "Voltage Correction", "Dynamic Correction").map { SettingValues(it) }),
    val weldingOptionsR2M: SettingInterface = SettingInterface("weldingOptionsR2M"),
    val robotProcessControlM2R: SettingInterface = SettingInterface("robotProcessControlM2R",
        parameters = listOf("Current Flow", "Process Active", "Main Current", "Machine Ready", "Comm Ready").map { SettingValues(it) }),
    val monitoringM2R: SettingInterface = SettingInterface(FX.messages["W_TP_02237_01"],
        parameters = listOf("Welding Voltage", "Welding Current", "WFSpeed", "Wire Stick", "Error", "Error Number").map { SettingValues(it) }),
    val othersM2R: SettingInterface = SettingInterface(FX.messages["W_TP_02238_01"])
) : WorkcellItem(), HasWeldingMachine {
    // Fixed to DIGITAL, as AnalogWeldingMachine's is to ANALOG, so code holding only a
    // HasWeldingMachine can tell the two machine kinds apart.
    override val signalType: SignalType
        get() = SignalType.DIGITAL
}
