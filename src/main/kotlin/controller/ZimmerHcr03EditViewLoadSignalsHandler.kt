/*
 * Reloads the HCR03 signal list for the selected Modbus configuration and checks whether the
 * robot's device-extend IOs include the first signal. It then binds editView's status and readout
 * properties to the robot's live IO state. If the configuration has no signals, it shows an error
 * and stops before any binding. The three input names are captured from the signal list, and the
 * binding lambdas later read those captured variables. Each binding recomputes whenever
 * deviceExtend or any digital or flange input changes.
 */
package controller

import dra.common.template
import dra.drcf.client.packet.DeviceExtend.DeviceExtendInfo
import dra.drcf.client.packet.ModbusIoNoType
import dra.dsl.workcell.ModbusSignal
import dra.engine.repository.ModbusPredefinedTcpRepository

import javafx.beans.binding.Bindings
import javafx.event.ActionEvent

//
// connect modbus
//

class ZimmerHcr03EditViewLoadSignalsHandler(private val editView: zimmerHcr03EditView) :
    suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        val userIpAddress = editView.modbusConfigIp
        val userDevicePort = editView.modbusConfigPort

        // These are set below only when a matching register-input signal exists.
        var inputSignalName1 = ""
        var inputSignalName2 = ""
        var inputSignalName3 = ""

        // Clearing first makes the list hold only the signals of modbusConfigId.
        editView.modbusSignalshcr03.clear()
        ModbusPredefinedTcpRepository.modbusConfigSignals(editView.modbusConfigId).forEach{ it ->
            editView.modbusSignalshcr03.add(
                ModbusSignal(
                    name = it.name,
                    type = it.type,
                    address = it.address,
                    output = it.output,
                    slaveId = it.slaveId.toInt()
                )
            )
        }

        // check the name defined
        val nameDef = try {
            // Element 0 of an empty list throws, and the catch treats that as no configured
            // signals: it shows an error popup, sets a plain circle and returns.
            editView.modbusSignalshcr03[0].name
        } catch (n: IndexOutOfBoundsException) {
            editView.popupView.errorMessage(template["MSG_WORKCELL_VAL_127"], noServer = true)
            editView.fxSignalCircle.styleClass.setAll("status-circle")
            return
        }

        // test the plc port by reading the first default signal name
        val ioNumber = (editView.robotInfo.deviceExtend.value as List<DeviceExtendInfo>?)?.find { it ->
            it.ioName == nameDef
        }?.ioInfo

        // A non-null ioInfo for the first signal's name is the test for reaching the PLC; only
        // then is readyState set and are the input names picked.
        if(ioNumber != null) {
            editView.readyState.value = true
            editView.modbusIP.set(editView.modbusConfigIp)
            // When several signals share a prefix, the last one in list order wins, because each
            // match overwrites the variable.
            editView.modbusSignalshcr03.forEach { m ->
                if (m.name.contains("HCR03_STATUSWORD_") && m.type == ModbusIoNoType.REGISTER_INPUT) {
                    inputSignalName1 = m.name
                }
                if (m.name.contains("HCR03_DIAGNOSTICS_") && m.type == ModbusIoNoType.REGISTER_INPUT) {
                    inputSignalName2 = m.name
                }
                if (m.name.contains("HCR03_ACTUALPOSITION_") && m.type == ModbusIoNoType.REGISTER_INPUT) {
                    inputSignalName3 = m.name
                }
            }

            editView.fxSignalCircle.styleClass.setAll("status-circle", "g")
        } else {
            editView.popupView.errorMessage(template["MSG_WORKCELL_VAL_127"], noServer = true)
            // The binding that follows repeats the first-signal check live into
            // fxSignalCircleProperty, giving "g status-circle" or " status-circle". It is created
            // on either branch.
            editView.fxSignalCircle.styleClass.setAll("status-circle")
        }

        // modbus connecting status
        editView.fxSignalCircleProperty.bind(Bindings.createObjectBinding({
            (if ((editView.robotInfo.deviceExtend.value as List<DeviceExtendInfo>?)
                    ?.find { it.ioName == editView.modbusSignalshcr03.firstOrNull()?.name }
                    ?.ioInfo != null
            ) "g" else "") + " status-circle"
        },
            editView.robotInfo.deviceExtend,
            *(editView.robotInfo.digitalInputs.plus(editView.robotInfo.flangeInputs)).toTypedArray()
        ))

        // Yields ["Value", ioInfo] when deviceExtend has an entry named inputSignalName1, else an
        // empty list. For example, ioInfo 5 gives ["Value", "5"]. The next two bindings work the
        // same way for names 2 and 3.
        editView.inputSignalAction1Property.bind(Bindings.createObjectBinding({
            mutableListOf<String>().apply {
                editView.robotInfo.deviceExtend.value.let { deviceExtends ->
                    deviceExtends?.find { it.ioName == inputSignalName1 }?.let { deviceExtend ->
                        add("Value")
                        add(deviceExtend.ioInfo.toString())
                    }
                }
            }
        }, editView.robotInfo.deviceExtend,
            *(editView.robotInfo.digitalInputs.plus(editView.robotInfo.flangeInputs)).toTypedArray()
        ))

        editView.inputSignalAction2Property.bind(Bindings.createObjectBinding({
            mutableListOf<String>().apply {
                editView.robotInfo.deviceExtend.value.let { deviceExtends ->
                    deviceExtends?.find { it.ioName == inputSignalName2 }?.let { deviceExtend ->
                        add("Value")
                        add(deviceExtend.ioInfo.toString())
                    }
                }
            }
        }, editView.robotInfo.deviceExtend,
            *(editView.robotInfo.digitalInputs.plus(editView.robotInfo.flangeInputs)).toTypedArray()
        ))

        editView.inputSignalAction3Property.bind(Bindings.createObjectBinding({
            mutableListOf<String>().apply {
                editView.robotInfo.deviceExtend.value.let { deviceExtends ->
                    deviceExtends?.find { it.ioName == inputSignalName3 }?.let { deviceExtend ->
                        add("Value")
                        add(deviceExtend.ioInfo.toString())
                    }
                }
            }
        }, editView.robotInfo.deviceExtend,
            *(editView.robotInfo.digitalInputs.plus(editView.robotInfo.flangeInputs)).toTypedArray()
        ))

        // Runs after the signal list and readyState have been updated.
        editView.redrawPlanes()
    }
}
