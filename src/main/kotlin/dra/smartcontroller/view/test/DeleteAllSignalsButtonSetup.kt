/*
 * Builds the button that clears Modbus TCP signals. It deletes the stored config, asks the
 * controller for its Modbus list and collects the signal names from that reply. It then sends a
 * remove request for each name, followed by a multiple-remove request for each name's prefix.
 */
package dra.smartcontroller.view.test

import dra.engine.repository.ModbusTcpRepository
import dra.fx.actionFx
import dra.smartcontroller.view.loadingPopup
import javafx.scene.control.Button

private fun TestingView.deleteAllSignalsButtonSetup(): (Button) -> Unit = {
    it.text = "Modbus Signal 전체 삭제"
    it.actionFx {
        ModbusTcpRepository.deleteModbusConfigAndSignals()
        // LinkedHashSet drops repeated names and keeps the order in which they arrive.
        val modbusTcpIoSet: LinkedHashSet<String> = LinkedHashSet()
        val temp = ByteArray(1) {0}
        val signalName = ByteArray(32)

        // The list is cleared before the request, so the loop reads only a list set after this
        // point.
        robotInfo.modbusTcpList.value = null
        io.engine.client.sendRequestModbusList()
        if (popupView.loadingPopup(robotInfo.modbusListSetResult)) {
            for(modbusInfo in robotInfo.modbusTcpList.value) {
                for(i in 0..31) {
                    signalName[i] = modbusInfo.objectData[i].toShort().toByte()
                }

                // strip the NUL padding of the fixed-size name field
                modbusTcpIoSet.add(String(signalName).replace(String(temp), ""))
            }
        }
        println("sendRemoveModbusIO (1607) SignalNames = $modbusTcpIoSet")
        modbusTcpIoSet.forEach {
            io.engine.client.sendRemoveModbusIO(it)
        }

        println("sendRemoveMultipleModbusIO (1615) SignalNames = $modbusTcpIoSet")
        modbusTcpIoSet.forEach {
            // substringBefore keeps the text before the first "[" and returns the whole name when
            // there is none. For example, "DO[3]" becomes "DO", and "DO[4]" sends the same "DO"
            // request again.
            io.engine.client.sendRemoveMultipleModbusIO(it.substringBefore("["))
        }

    }
    applyStyle(it)
}
