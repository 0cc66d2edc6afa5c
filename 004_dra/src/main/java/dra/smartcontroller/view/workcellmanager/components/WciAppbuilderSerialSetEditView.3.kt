package dra.smartcontroller.view.workcellmanager.components

import dra.common.template
import dra.drcf.client.packet.AlarmLog
import dra.drcf.client.packet.ModbusIoNoType
import dra.drcf.client.packet.ParityBit
import dra.dsl.workcell.ModbusSignalType
import dra.dsl.workcell.ParityBitType
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.fx.view.BaseView
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty

class WciAppbuilderSerialSetEditView : BaseView(), AppbuilderWciProperty {

    private val slaveId = SimpleIntegerProperty(1)
    private val portType = SimpleObjectProperty("RTU_MASTER")
    private val baudRate = SimpleStringProperty("9600")
    private val byteSize = SimpleObjectProperty(8)
    private val parityBit = SimpleObjectProperty(ParityBitType.NONE)
    private val stopBit = SimpleObjectProperty(1)
    private val portEditFragments = mutableListOf<WciAppbuilderCommonPortEditView>()
    private val robotInfo: RobotInfoController by di()
    /**
     * Accepts only digits and commas, starting and ending with a digit and at least three
     * characters long, so "1,2" and "123" pass but "5" and "12" do not.
     */
    private val regex = Regex("^[0-9][0-9,]+[0-9]\$")
    private val modbusMultiData = SimpleStringProperty("")

    // Sends the Modbus RTU IO setting of each port to the controller and marks the ports that fail.
    suspend fun connectModbus() {
        // Set only by bad multi-value data, so the shared error popup shows once after the loop;
        // empty names and missing signal types get their own popup per port instead.
        var flag = false

        portLoop@ for (port in portEditFragments) {
            // Ports rejected here keep their previous result value, because the loop continues
            // before result is updated.
            if (port.portNameProperty.value.isEmpty()) {
                port.root.styleClass.setAll("error-bg")
                port.modbusSignalAddFail.set(true)
                popupView.errorMessage(template["MSG_COMMUN_VAL_076"])
                continue
            }
            if (port.signalTypeProperty.value == null) {
                port.root.styleClass.setAll("error-bg")
                port.modbusSignalAddFail.set(true)
                popupView.errorMessage(template["MSG_WORKCELL_VAL_201"])
                continue
            }
            val modbusSignalType: ModbusIoNoType
            // Any signal type not listed here is sent as a digital output.
            when (port.signalTypeProperty.value) {
                ModbusSignalType.WRITE_COIL -> {
                    modbusSignalType = ModbusIoNoType.DIGITAL_OUTPUT
                }
                ModbusSignalType.READ_COIL -> {
                    modbusSignalType = ModbusIoNoType.DIGITAL_INPUT
                }
                ModbusSignalType.WRITE_REGISTER -> {
                    modbusSignalType = ModbusIoNoType.REGISTER_OUTPUT
                }
                ModbusSignalType.READ_REGISTER -> {
                    modbusSignalType = ModbusIoNoType.REGISTER_INPUT
                }
                ModbusSignalType.WRITE_MULTIPLE_COILS -> {
                    modbusSignalType = ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT
                }
                ModbusSignalType.WRITE_MULTIPLE_REGISTERS -> {
                    modbusSignalType = ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT
                }
                else -> {
                    modbusSignalType = ModbusIoNoType.DIGITAL_OUTPUT
                }
            }
            // An unset parity falls back to none.
            val bit = when (parityBit.value) {
                ParityBitType.NONE -> ParityBit.None
                ParityBitType.ODD -> ParityBit.Odd
                ParityBitType.EVEN -> ParityBit.Even
                else -> ParityBit.None
            }
            val modbusInfo = ClientManager.ModbusRtuPacketModel(
                port.portNameProperty.value,
                portType.value!!,
                slaveId.value.toLong(),
                baudRate.value.toLong(),
                bit,
                byteSize.value.toLong(),
                stopBit.value.toLong(),
                modbusSignalType,
                port.signalAddrIndexProperty.value.toInt(),
                if (port.signalInitValueProperty.value.isEmpty()) 0 else port.signalInitValueProperty.value.toInt()
            )

            var ret = false
            if (modbusSignalType == ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT || modbusSignalType == ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT) {
                // A port whose last send succeeded is removed from the controller first, and this
                // happens before its new data is checked.
                if (port.result.value) {
                    io.engine.client.sendRemoveMultipleModbusIO(port.portNameProperty.value)
                }
                modbusMultiData.set(port.byteData.value)
                if (!port.byteData.value.matches(regex)) {
                    port.root.styleClass.setAll("error-bg")
                    port.modbusSignalAddFail.set(true)
                    flag = true
                    continue
                }

                // Empty items are dropped, so "1,,2" counts as two values.
                val data = port.byteData.value.split(",").filter { it.isNotEmpty() }
                val dataList = mutableListOf<Int>()
                for (d in data) {
                    // The regex lets only digits through, so this fails on values too large for an
                    // Int, and the whole port is then skipped.
                    val transformData: Int = try {
                        d.toInt()
                    } catch (e: Exception) {
                        port.root.styleClass.setAll("error-bg")
                        port.modbusSignalAddFail.set(true)
                        flag = true
                        continue@portLoop
                    }
                    dataList.add(transformData)
                }
                // Only the number of values is sent, not the values themselves.
                val multiIoCount = data.size
                ret = io.engine.client.sendAddMultipleModbusRtuIO(modbusInfo, multiIoCount.toShort())
            } else {
                if (port.result.value) {
                    io.engine.client.sendRemoveModbusIO(port.portNameProperty.value)

                    // Input ports lose their listener on removal; it is started again only after a
                    // successful send.
                    if (modbusSignalType == ModbusIoNoType.DIGITAL_INPUT || modbusSignalType == ModbusIoNoType.REGISTER_INPUT) {
                        port.removeListener()
                    }
                }
                ret = io.engine.client.sendSetModbusRtuIO(modbusInfo)
            }

            // Any alarm received within the timeout marks this port as failed
            val alarm = io.engine.client.receive(10, AlarmLog::class)
            if (alarm != null) {
                ret = false
                port.root.styleClass.setAll("error-bg")
                port.modbusSignalAddFail.set(true)
            } else {
                if (robotInfo.isModBusError().value) {
                    // Clearing the flag keeps one port's Modbus error from failing the ports after
                    // it.
                    robotInfo.isModBusError().set(false)
                    ret = false
                    port.root.styleClass.setAll("error-bg")
                    port.modbusSignalAddFail.set(true)
                }
            }

            if (ret) {
                port.root.styleClass.clear()
                if (modbusSignalType == ModbusIoNoType.DIGITAL_INPUT || modbusSignalType == ModbusIoNoType.REGISTER_INPUT) {
                    port.modbusListenerExcute()
                }
            } else {
                port.root.styleClass.setAll("error-bg")
                port.modbusSignalAddFail.set(true)
            }

            // Recorded so the next call knows to remove this port before sending it again.
            port.result.set(ret)
        }

        if (flag) {
            popupView.errorMessage(template["MSG_COM_VAL_004"])
        }
    }
}
