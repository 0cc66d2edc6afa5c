package dra.smartcontroller.view.setup

import dra.drcf.client.packet.GPIOPorts
import dra.drcf.client.packet.SignalTypeInput
import dra.drcf.client.packet.SignalTypeOutput
import dra.smartcontroller.view.task.SavedTaskFileSet
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel

/**
 * View model for the remote control setup screen. Binds the remote control's GPIO port,
 * signal and enable properties to the item and holds the task property.
 */
class SetupRemoteControlViewModel : ItemViewModel<RemoteControlData>() {
    // リモート制御設定
    val stoStatusPort: Property<GPIOPorts> = bind(RemoteControlData::stoStatusPort)
    val ssoStatusPort: Property<GPIOPorts> = bind(RemoteControlData::ssoStatusPort)

    val emergencyStopStatusPort: Property<GPIOPorts> = bind(RemoteControlData::emergencyStopStatusPort)

    val taskOperatingStatusPort: Property<GPIOPorts> = bind(RemoteControlData::taskOperatingStatusPort)

    val taskStartPort: Property<GPIOPorts> = bind(RemoteControlData::taskStartPort)
    val taskPausePort: Property<GPIOPorts> = bind(RemoteControlData::taskPausePort)
    val taskStopPort: Property<GPIOPorts> = bind(RemoteControlData::taskStopPort)
    val taskResumePort: Property<GPIOPorts> = bind(RemoteControlData::taskResumePort)

    val servoOnPort: Property<GPIOPorts> = bind(RemoteControlData::servoOnPort)
    val powerOnPort: Property<GPIOPorts> = bind(RemoteControlData::powerOnPort)
    val powerOffPort: Property<GPIOPorts> = bind(RemoteControlData::powerOffPort)

    /**
     * Status signals are typed as SignalTypeOutput, while the task and servo command signals below
     * are SignalTypeInput, so the two groups cannot be swapped.
     */
    val stoStatusSignal: Property<SignalTypeOutput> = bind(RemoteControlData::stoStatusSignal)
    val ssoStatusSignal: Property<SignalTypeOutput> = bind(RemoteControlData::ssoStatusSignal)

    val emergencyStopStatusSignal: Property<SignalTypeOutput> = bind(RemoteControlData::emergencyStopStatusSignal)

    val taskOperatingStatusSignal: Property<SignalTypeOutput> = bind(RemoteControlData::taskOperatingStatusSignal)

    val taskStartSignal: Property<SignalTypeInput> = bind(RemoteControlData::taskStartSignal)
    val taskPauseSignal: Property<SignalTypeInput> = bind(RemoteControlData::taskPauseSignal)
    val taskStopSignal: Property<SignalTypeInput> = bind(RemoteControlData::taskStopSignal)
    val taskResumeSignal: Property<SignalTypeInput> = bind(RemoteControlData::taskResumeSignal)

    val servoOnSignal: Property<SignalTypeInput> = bind(RemoteControlData::servoOnSignal)

    /**
     * Like every bound property here, edits are buffered. The item changes only on commit, and
     * rollback restores its values.
     */
    val useRemoteControl: Property<Boolean> = bind(RemoteControlData::useRemoteControl)

    /**
     * Not created with bind, so this value is not part of the item. Commit and rollback leave it
     * untouched, and it is never written to RemoteControlData.
     */
    val task: SimpleObjectProperty<SavedTaskFileSet> = SimpleObjectProperty()
}
