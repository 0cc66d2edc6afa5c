package dra.smartcontroller.view.setup

import dra.drcf.client.packet.GPIOPorts
import dra.drcf.client.packet.SignalTypeInput
import dra.smartcontroller.view.task.SavedTaskFileSet
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel

// View model for the remote control setup. It holds the GPIO port and signal properties used
// for remote control wiring, plus a helper that resets the input signal settings to their defaults.
class SetupRemoteControlViewModel: ItemViewModel<RemoteControlData>() {
    /**
     * Each bind buffers its value in the view model, so edits reach the RemoteControlData item
     * only on commit and rollback discards them.
     */
    val stoStatusPort = bind{ item?.notifySTOStatusOnPortProperty}
    val ssoStatusPort = bind{ item?.notifySSOStatusOnPortProperty}
    val emergencyStopStatusPort = bind{ item?.notifyEmergencyStopStatusOnPortProperty}
    val taskOperatingStatusPort = bind{ item?.notifyTaskOperatingStatusOnPortProperty}
    val taskStartPort = bind{ item?.setTaskStartOnPortProperty}
    val taskPausePort = bind{ item?.setTaskPauseOnPortProperty}
    val taskStopPort = bind{ item?.setTaskStopOnPortProperty}
    val taskResumePort = bind{ item?.setTaskResumeOnPortProperty}
    val servoOnPort = bind{ item?.setServoOnOnPortProperty}
    val powerOnPort = bind{ item?.setPowerOnOnPortProperty}
    val powerOffPort = bind{ item?.setPowerOffOnPortProperty}
    val stoStatusSignal = bind{ item?.notifySTOStateOnSignalTypeProperty}
    val ssoStatusSignal = bind{ item?.notifySSOStateOnSignalTypeProperty }
    val emergencyStopStatusSignal = bind{ item?.notifyEmergencyStopStateOnSignalTypeProperty }
    val taskOperatingStatusSignal = bind{ item?.notifyTaskOperatingStateOnSignalTypeProperty }
    val taskStartSignal = bind{ item?.setTaskStartOnSignalTypeProperty}
    val taskPauseSignal = bind{ item?.setTaskPauseOnSignalTypeProperty}
    val taskStopSignal = bind{ item?.setTaskStopOnSignalTypeProperty}
    val taskResumeSignal = bind{ item?.setTaskResumeOnSignalTypeProperty}
    val servoOnSignal = bind{ item?.setServoOnOnSignalTypeProperty}
    val useRemoteControl = bind{ item?.useRemoteControlProperty }
    /**
     * Not created by bind, so commit and rollback leave it untouched and it is never written to
     * the item.
     */
    val task = SimpleObjectProperty<SavedTaskFileSet>()

    /**
     * Only the input side is reset, and only in the buffer until committed; the status output
     * ports and signals keep their values.
     */
    fun resetInputSignal(){
        taskStartPort.value = GPIOPorts.NOT_USED
        taskPausePort.value = GPIOPorts.NOT_USED
        taskStopPort.value = GPIOPorts.NOT_USED
        taskResumePort.value = GPIOPorts.NOT_USED
        servoOnPort.value = GPIOPorts.NOT_USED
        powerOnPort.value = GPIOPorts.NOT_USED
        powerOffPort.value = GPIOPorts.NOT_USED
        // Power on and power off have no signal type here, so only their ports are reset.
        taskStartSignal.value = SignalTypeInput.HIGH_EDGED
        taskPauseSignal.value = SignalTypeInput.LOW_LEVELED
        taskStopSignal.value = SignalTypeInput.LOW_LEVELED
        taskResumeSignal.value = SignalTypeInput.HIGH_EDGED
        servoOnSignal.value = SignalTypeInput.HIGH_EDGED
    }

}
