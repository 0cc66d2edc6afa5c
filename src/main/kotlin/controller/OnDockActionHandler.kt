/*
 * Loads the Modbus signals stored for the current config id into the view and checks that the
 * first one is known to the robot's device extension list. If it is, every signal is sent to the
 * engine client over Modbus TCP and the status circle turns green. Along the way it remembers the
 * signal names that contain the depth, relative depth, width and status markers. It then binds
 * four action properties so each one reruns changeState for its name whenever the device extension
 * or any digital or flange input changes. The view's loadState is cleared at the start and set
 * again at the end.
 */
package controller

import dra.common.template
import dra.drcf.client.packet.DeviceExtend
import dra.dsl.workcell.ModbusSignal
import dra.engine.communicator.ClientManager
import dra.engine.repository.ModbusPredefinedTcpRepository
import javafx.beans.binding.Bindings
import javafx.event.ActionEvent

internal class OnDockActionHandler(private val editView: onRobotRGEditView) {
    suspend fun invoke(event: ActionEvent) {
        editView.loadState.set(false)
        val userIpAddress = editView.modbusConfigIp
        var userDevicePort = editView.modbusConfigPort
        var depthSignalName = ""
        var relDepthSignalName = ""
        var widthSignalName = ""
        var statusSignalName = ""

        // The list is rebuilt from the repository on every call, so signals from an earlier run do
        // not linger; output and slave id are narrowed to Int here.
        editView.modbusSignalsOnRobot.clear()
        ModbusPredefinedTcpRepository.modbusConfigSignals(editView.modbusConfigId).forEach { configSignal ->
            editView.modbusSignalsOnRobot.add(
                ModbusSignal(
                    configSignal.name,
                    configSignal.type,
                    configSignal.address,
                    configSignal.output.toInt(),
                    configSignal.slaveId.toInt()
                )
            )
        }

        // With no stored signals, the error popup is shown, the circle is reset, and the method
        // returns before any packet is sent or any binding is made.
        if (editView.modbusSignalsOnRobot.isEmpty()) {
            editView.popupView.errorMessage(template["MSG_WORKCELL_VAL_127"], null, true)
            editView.fxSignalCircle.styleClass.setAll("status-circle")
            return
        }

        // Only the first signal is checked against the robot: if its name appears as an ioName in
        // deviceExtend, the whole set counts as present. A deviceExtend value that is not a list
        // gives null and takes the error branch.
        val valSignalName = editView.modbusSignalsOnRobot[0].name
        val modbusData = (editView.robotInfo.deviceExtend.value as? List<DeviceExtend.DeviceExtendInfo>)?.find {
            it.ioName == valSignalName
        }?.ioInfo

        // When the view holds an Int slave id, it replaces every signal's own slave id in the
        // packets below; otherwise each signal's stored id is sent.
        val slaveId = editView.slaveIDProperty.value as? Int

        if (modbusData != null) {
            editView.readyState.value = true
            editView.modbusIP.set(editView.modbusConfigIp)
            editView.modbusSignalsOnRobot.forEach { signal ->

                if (signal.name.contains("ONROBOT_ACTUAL_DEPTH_"))
                    // Matching is by substring, and later signals overwrite earlier ones, so with
                    // two width signals the last one wins; a marker with no match leaves its name
                    // empty.
                    depthSignalName = signal.name

                if (signal.name.contains("ONROBOT_ACTUAL_REL_DEPTH_"))
                    relDepthSignalName = signal.name

                if (signal.name.contains("ONROBOT_ACTUAL_WIDTH_"))
                    widthSignalName = signal.name

                if (signal.name.contains("ONROBOT_STATUS_"))
                    statusSignalName = signal.name

                if (slaveId != null) {
                    editView.io.engine.client.sendSetModbusIO(
                        ClientManager.ModbusTcpPacketModel(
                            signal.name,
                            userIpAddress,
                            userDevicePort,
                            slaveId.toLong(),
                            signal.type,
                            signal.address,
                            signal.output
                        )
                    )
                } else {
                    editView.io.engine.client.sendSetModbusIO(
                        ClientManager.ModbusTcpPacketModel(
                            signal.name,
                            userIpAddress,
                            userDevicePort,
                            signal.slaveId.toLong(),
                            signal.type,
                            signal.address,
                            signal.output
                        )
                    )
                }
            }

            editView.fxSignalCircle.styleClass.setAll("status-circle", "g")

        } else {
            // The bindings below are still made on this path, with all four names empty.
            editView.popupView.errorMessage(template["MSG_WORKCELL_VAL_127"], null, true)
            editView.fxSignalCircle.styleClass.setAll("status-circle")
        }

        // Each action property follows the I/O info of its signal, refreshed on device or input changes.
        editView.inputSignalAction1Property.bind(
            Bindings.createObjectBinding(
                buildActionInfoString@{
                    // The dependency array is built once from the inputs present at bind time, so
                    // inputs added later do not trigger a recompute.
                    editView.changeState(depthSignalName)
                },
                editView.robotInfo.deviceExtend,
                *(editView.robotInfo.digitalInputs + editView.robotInfo.flangeInputs).toTypedArray()
            )
        )

        editView.inputSignalAction2Property.bind(
            Bindings.createObjectBinding(
                buildActionInfoString@{
                    editView.changeState(relDepthSignalName)
                },
                editView.robotInfo.deviceExtend,
                *(editView.robotInfo.digitalInputs + editView.robotInfo.flangeInputs).toTypedArray()
            )
        )

        editView.inputSignalAction3Property.bind(
            Bindings.createObjectBinding(
                buildActionInfoString@{
                    editView.changeState(widthSignalName)
                },
                editView.robotInfo.deviceExtend,
                *(editView.robotInfo.digitalInputs + editView.robotInfo.flangeInputs).toTypedArray()
            )
        )

        editView.inputSignalAction4Property.bind(
            Bindings.createObjectBinding(
                buildActionInfoString@{
                    editView.changeState(statusSignalName)
                },
                editView.robotInfo.deviceExtend,
                *(editView.robotInfo.digitalInputs + editView.robotInfo.flangeInputs).toTypedArray()
            )
        )

        editView.loadState.set(true)
    }
}
