/*
 * This code rebuilds the view's Modbus signal list from the selected config. It then checks
 * whether the robot's device extension data reports the first of those signals. If the list is
 * empty, it shows an error, resets the status circle and returns. If the first signal is not
 * reported, it shows the same error but carries on to the bindings. On success it marks the view
 * ready, picks the register-input signals named with the three prefixes and turns the circle
 * green. Last, it binds the five input-signal properties to bindings that look up those names in
 * the device extension list.
 */
package controller

import dra.common.template
import dra.drcf.client.packet.DeviceExtend
import dra.drcf.client.packet.ModbusIoNoType
import dra.dsl.workcell.ModbusSignal
import dra.engine.repository.ModbusPredefinedTcpRepository

import java.util.concurrent.Callable

import javafx.beans.binding.Bindings
import javafx.event.ActionEvent

suspend fun Robotiq2fEditView.refreshSignalActions(e: ActionEvent) {
    val userIpAddress = modbusConfigIp
    val userDevicePort = modbusConfigPort

    var inputSignalName1: String = ""
    var inputSignalName2: String = ""
    var inputSignalName3: String = ""

    modbusSignalsRobotiq .clear()

    // The list is cleared first, so signals from any earlier config never remain.
    ModbusPredefinedTcpRepository.modbusConfigSignals(modbusConfigId).forEach {

        modbusSignalsRobotiq .add(ModbusSignal(it.name, it.type, it.address, it.output.toInt() ,it.slaveId.toInt()))
    }

    // no signals are configured for the selected Modbus device
    if (modbusSignalsRobotiq.isEmpty()) {
        popupView.errorMessage(template["MSG_WORKCELL_VAL_127"])
        fxSignalCircle.styleClass.setAll("status-circle")
        return
    }

    // The first signal in repository order acts as the flag that shows whether the device is
    // delivering data.
    val readFlagSignalName = modbusSignalsRobotiq[0].name
    // A null deviceExtend value, or no entry with this ioName, gives a null ioInfo and leads to
    // the error branch.
    val ioInfo = ((robotInfo.deviceExtend.value as List<DeviceExtend.DeviceExtendInfo>?)?.find { it.ioName == readFlagSignalName })?.ioInfo

        if (ioInfo != null) {
            readyState.value = true

            modbusIP.set(modbusConfigIp)


            modbusSignalsRobotiq.forEach {

                // If several signals match one prefix, the last one in list order is kept; a name
                // stays unset when no signal matches.
                if (it.name.contains("2F_GS_") && it.type == ModbusIoNoType.REGISTER_INPUT) {
                    inputSignalName1 = it.name
                }

                if (it.name.contains("2F_FS_PRE_") && it.type == ModbusIoNoType.REGISTER_INPUT) {
                    inputSignalName2 = it.name
                }

                if (it.name.contains("2F_PO_CU_") && it.type == ModbusIoNoType.REGISTER_INPUT) {
                    inputSignalName3 = it.name
                }

            }


            // The extra "g" class is added next to "status-circle".
            fxSignalCircle.styleClass.setAll("status-circle", "g")
        } else {
            // the device does not report the first signal
            popupView.errorMessage(template["MSG_WORKCELL_VAL_127"])
            fxSignalCircle.styleClass.setAll("status-circle")

        }


    // each binding resolves the current io value of its signal from the device extension info
    val inputBinding1 = Bindings.createObjectBinding(

        Callable {
            (robotInfo.deviceExtend.value as List<DeviceExtend.DeviceExtendInfo>?)?.find { it.ioName == inputSignalName1 }?.ioInfo.let { Robotiq2fEditView.InputSignalObject((it ?: 0) != 0, it) }
        },

        robotInfo.deviceExtend,
        *(robotInfo.digitalInputs + robotInfo.flangeInputs).toTypedArray()

    )
    // Each lookup maps ioInfo to (it ?: 0) != 0, so ioInfo 5 gives (true, 5), while 0 gives
    // (false, 0) and a missing entry gives (false, null). It recomputes whenever deviceExtend or
    // any digital or flange input changes.
    inputSignalAction1Property.bind(inputBinding1)


    val inputBinding2 = Bindings.createObjectBinding(

            Callable {
                (robotInfo.deviceExtend.value as List<DeviceExtend.DeviceExtendInfo>?)?.find { it.ioName == inputSignalName2 }?.ioInfo.let { Robotiq2fEditView.InputSignalObject((it ?: 0) != 0, it) }
            },

            robotInfo.deviceExtend,
            *(robotInfo.digitalInputs + robotInfo.flangeInputs).toTypedArray()

    )
    inputSignalAction2Property.bind(inputBinding2)

    // Properties 2 and 3 both follow the second signal name.
    inputSignalAction3Property.bind(inputBinding2)

    val inputBinding3 = Bindings.createObjectBinding(

            Callable {
                (robotInfo.deviceExtend.value as List<DeviceExtend.DeviceExtendInfo>?)?.find { it.ioName == inputSignalName3 }?.ioInfo.let { Robotiq2fEditView.InputSignalObject((it ?: 0) != 0, it) }
            },

            robotInfo.deviceExtend,
            *(robotInfo.digitalInputs + robotInfo.flangeInputs).toTypedArray()

    )
    inputSignalAction4Property.bind(inputBinding3)

    // Properties 4 and 5 both follow the third signal name.
    inputSignalAction5Property.bind(inputBinding3)



}
