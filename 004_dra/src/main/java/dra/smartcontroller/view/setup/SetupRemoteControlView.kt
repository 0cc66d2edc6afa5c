package dra.smartcontroller.view.setup

import dra.common.view.fxml2
import dra.drcf.client.packet.GPIOPorts
import dra.drcf.client.packet.SignalTypeInput
import dra.fx.view.BaseView
import javafx.beans.property.SimpleStringProperty
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.Pane
import tornadofx.asObservable
import tornadofx.fxid

/**
 * Every control field here is bound through fxid(), which looks up the property name as an fx:id
 * in the loaded FXML. Renaming a field without renaming its fx:id makes access to that field
 * throw.
 */
class SetupRemoteControlView : BaseView(title = "") {
    /**
     * The resource name differs from the class name. All fxid() fields resolve against the
     * controls declared in this file.
     */
    override val root: Parent by fxml2("/fxml/setup/SetupNewRemoteControlView.fxml")
    private val cancel: Button by fxid()
    private val confirm: Button by fxid()
    private val useRemoteControl: CheckBox by fxid()
    private val startRemoteControl: Button by fxid()
    private val inputSignalReset: Button by fxid()
    private val wholeDataWarning: Label by fxid()
    private val outputDataWarning: Label by fxid()

    private val remoteControlMode: TextField by fxid()
    private val interlockReset: TextField by fxid()

    private val stoStatusLabel: Label by fxid()
    private val stoStatusSafetyConfig: TextField by fxid()
    private val stoStatusPortValue: TextField by fxid()
    private val stoStatusPort: ComboBox<SignalTypeInput> by fxid()

    private val ssoStatusLabel: Label by fxid()
    private val ssoStatusSafetyConfig: TextField by fxid()
    private val ssoStatusPortValue: TextField by fxid()
    private val ssoStatusPort: ComboBox<SignalTypeInput> by fxid()

    private val emergencyStopStatusLabel: Label by fxid()
    private val emergencyStopStatusSafetyConfig: TextField by fxid()
    private val emergencyStopStatusValue: TextField by fxid()
    private val emergencyStopStatus: ComboBox<SignalTypeInput> by fxid()

    private val taskOperatingStatusLabel: Label by fxid()
    private val taskOperatingStatusSafetyConfig: TextField by fxid()
    private val taskOperatingStatusValue: TextField by fxid()
    private val taskOperatingStatus: ComboBox<SignalTypeInput> by fxid()
    private val abnormalSafetyConfig: TextField by fxid()

    private val taskStartWarn: Pane by fxid()
    private val taskStartPort: ComboBox<SignalTypeInput> by fxid()
    private val taskStartPortValue: ComboBox<GPIOPorts> by fxid()
    private val taskStartPortValueTf: TextField by fxid()
    private val taskPauseWarn: Pane by fxid()
    private val taskPausePort: ComboBox<SignalTypeInput> by fxid()
    private val taskPausePortValue: ComboBox<GPIOPorts> by fxid()
    private val taskPausePortValueTf: TextField by fxid()
    private val taskStopWarn: Pane by fxid()
    private val taskStopPort: ComboBox<SignalTypeInput> by fxid()
    private val taskStopPortValue: ComboBox<GPIOPorts> by fxid()
    private val taskStopPortValueTf: TextField by fxid()
    private val taskResumeWarn: Pane by fxid()
    private val taskResumePort: ComboBox<SignalTypeInput> by fxid()
    private val taskResumePortValue: ComboBox<GPIOPorts> by fxid()
    private val taskResumePortValueTf: TextField by fxid()
    private val servoOnWarn: Pane by fxid()
    private val servoOnPort: ComboBox<SignalTypeInput> by fxid()
    private val servoOnPortValue: ComboBox<GPIOPorts> by fxid()
    private val servoOnPortValueTf: TextField by fxid()

    /**
     * Fixed at five entries, and the list itself cannot grow or shrink. Each property holds null
     * until something sets it.
     */
    private val coverNames = listOf(
        SimpleStringProperty(),
        SimpleStringProperty(),
        SimpleStringProperty(),
        SimpleStringProperty(),
        SimpleStringProperty()
    )

    private val powerOnPort: ComboBox<SignalTypeInput> by fxid()
    private val powerOffPort: ComboBox<SignalTypeInput> by fxid()

    /**
     * Built once, at construction, from every GPIOPorts constant in declaration order.
     */
    private val gpioPortsTypes = GPIOPorts.values().toList().asObservable()
    /**
     * None of these three lists is set at construction. Reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gpioOutputPortsTypes: ObservableList<GPIOPorts>
    private lateinit var highEdgedSignalTypes: ObservableList<SignalTypeInput>
    private lateinit var lowLeveledSignalTypes: ObservableList<SignalTypeInput>

    private val taskNameField: TextField by fxid()

    private val search: Button by fxid()
}
