/*
 * Holds one editable set of remote-control settings: a GPIO port and signal type for each status
 * and each task or power command, a remote-control flag and a task name.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.GPIOPorts
import dra.drcf.client.packet.SignalTypeInput
import dra.drcf.client.packet.SignalTypeOutput

/**
 * The four status signals use SignalTypeOutput and the seven commands use SignalTypeInput; every
 * property is a var, and the generated equals and copy cover all twenty-four.
 */
data class RemoteControlData(
    var stoStatusPort: GPIOPorts,
    var ssoStatusPort: GPIOPorts,
    var emergencyStopStatusPort: GPIOPorts,
    var taskOperatingStatusPort: GPIOPorts,
    var taskStartPort: GPIOPorts,
    var taskPausePort: GPIOPorts,
    var taskStopPort: GPIOPorts,
    var taskResumePort: GPIOPorts,
    var servoOnPort: GPIOPorts,
    var powerOnPort: GPIOPorts,
    var powerOffPort: GPIOPorts,
    var stoStatusSignal: SignalTypeOutput,
    var ssoStatusSignal: SignalTypeOutput,
    var emergencyStopStatusSignal: SignalTypeOutput,
    var taskOperatingStatusSignal: SignalTypeOutput,
    var taskStartSignal: SignalTypeInput,
    var taskPauseSignal: SignalTypeInput,
    var taskStopSignal: SignalTypeInput,
    var taskResumeSignal: SignalTypeInput,
    var servoOnSignal: SignalTypeInput,
    var powerOnSignal: SignalTypeInput,
    var powerOffSignal: SignalTypeInput,
    var useRemoteControl: Boolean,
    var taskNameField: String
)
