/*
 * Exposes the remote-control wiring of a RemoteControlData item as JavaFX properties created by
 * TornadoFX ItemViewModel bind, so edits stay buffered in the view model until committed. Status
 * outputs are typed with SignalTypeOutput, and command inputs with SignalTypeInput.
 * resetInputSignal changes only the buffered input-side properties.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.GPIOPorts
import dra.drcf.client.packet.SignalTypeInput
import dra.drcf.client.packet.SignalTypeOutput
import dra.smartcontroller.view.task.SavedTaskFileSet
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel

// View model for the remote control setup. It holds the GPIO port and signal properties used
// for remote control wiring, plus a helper that resets the input signal settings to their defaults.
class SetupRemoteControlViewModel: ItemViewModel<RemoteControlData>() {
    /**
     * Status ports are outputs, each paired by name prefix with a SignalTypeOutput property
     * further down.
     */
    val stoStatusPort: Property<GPIOPorts> = bind(RemoteControlData::stoStatusPort)
    val ssoStatusPort: Property<GPIOPorts> = bind(RemoteControlData::ssoStatusPort)

    val emergencyStopStatusPort: Property<GPIOPorts> = bind(RemoteControlData::emergencyStopStatusPort)

    val taskOperatingStatusPort: Property<GPIOPorts> = bind(RemoteControlData::taskOperatingStatusPort)

    /**
     * Command input ports: all but powerOnPort and powerOffPort have a matching SignalTypeInput
     * property below.
     */
    val taskStartPort: Property<GPIOPorts> = bind(RemoteControlData::taskStartPort)
    val taskPausePort: Property<GPIOPorts> = bind(RemoteControlData::taskPausePort)
    val taskStopPort: Property<GPIOPorts> = bind(RemoteControlData::taskStopPort)
    val taskResumePort: Property<GPIOPorts> = bind(RemoteControlData::taskResumePort)

    val servoOnPort: Property<GPIOPorts> = bind(RemoteControlData::servoOnPort)
    val powerOnPort: Property<GPIOPorts> = bind(RemoteControlData::powerOnPort)
    val powerOffPort: Property<GPIOPorts> = bind(RemoteControlData::powerOffPort)

    val stoStatusSignal: Property<SignalTypeOutput> = bind(RemoteControlData::stoStatusSignal)
    val ssoStatusSignal: Property<SignalTypeOutput> = bind(RemoteControlData::ssoStatusSignal)

    val emergencyStopStatusSignal: Property<SignalTypeOutput> = bind(RemoteControlData::emergencyStopStatusSignal)

    val taskOperatingStatusSignal: Property<SignalTypeOutput> = bind(RemoteControlData::taskOperatingStatusSignal)

    val taskStartSignal: Property<SignalTypeInput> = bind(RemoteControlData::taskStartSignal)
    val taskPauseSignal: Property<SignalTypeInput> = bind(RemoteControlData::taskPauseSignal)
    val taskStopSignal: Property<SignalTypeInput> = bind(RemoteControlData::taskStopSignal)
    val taskResumeSignal: Property<SignalTypeInput> = bind(RemoteControlData::taskResumeSignal)

    val servoOnSignal: Property<SignalTypeInput> = bind(RemoteControlData::servoOnSignal)

    val useRemoteControl: Property<Boolean> = bind(RemoteControlData::useRemoteControl)
    /**
     * Created directly instead of through bind, so it is not read from or written to the
     * RemoteControlData item by commit or rollback.
     */
    val task = SimpleObjectProperty<SavedTaskFileSet>()

    /**
     * Puts every input port, including powerOn and powerOff, to NOT_USED and restores the default
     * input signal types. Output status ports, their signals and useRemoteControl stay as they
     * are. The item is changed only on a later commit.
     */
    fun resetInputSignal(){
        taskStartPort.value = GPIOPorts.NOT_USED
        taskPausePort.value = GPIOPorts.NOT_USED
        taskStopPort.value = GPIOPorts.NOT_USED
        taskResumePort.value = GPIOPorts.NOT_USED
        servoOnPort.value = GPIOPorts.NOT_USED
        powerOnPort.value = GPIOPorts.NOT_USED
        powerOffPort.value = GPIOPorts.NOT_USED
        // Defaults: start, resume and servo-on use HIGH_EDGED, while pause and stop use
        // LOW_LEVELED.
        taskStartSignal.value = SignalTypeInput.HIGH_EDGED
        taskPauseSignal.value = SignalTypeInput.LOW_LEVELED
        taskStopSignal.value = SignalTypeInput.LOW_LEVELED
        taskResumeSignal.value = SignalTypeInput.HIGH_EDGED
        servoOnSignal.value = SignalTypeInput.HIGH_EDGED
    }

}
