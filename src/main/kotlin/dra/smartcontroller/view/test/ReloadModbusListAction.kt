/*
 * Asks the controller for its Modbus list, waits one second, then decodes every entry of
 * robotInfo.modbusRtuList with modbusType 1 into a ModbusRtuInfo. Each entry's fields are taken
 * from fixed byte offsets in its flat objectData, printed one by one and added to a local list.
 * That list is printed once the loop ends.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.ResponseModbusList
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javafx.event.ActionEvent
import kotlinx.coroutines.delay

private fun TestingView.reloadModbusListAction(): suspend (ActionEvent) -> Unit = {
    io.engine.client.sendRequestModbusList()
    delay(1000)

    val modbusList = arrayListOf<ResponseModbusList.ModbusInfoType.ModbusRtuInfo>()
    val temp = ByteArray(1) {0}

    val signalName = ByteArray(32)
    val ttyDevice = ByteArray(16)
    var slaveId = 0
    val baudRate = ByteArray(4)
    var byteSize = 0
    var parityBit = 0
    var stopBit = 0
    var ioType = 0
    var registerAddress = 0
    for(modbusInfo in robotInfo.modbusRtuList.value) {
        if(modbusInfo.modbusType == 1) {
            // objectData is a flat byte layout; each index range maps to one field
            for(i in modbusInfo.objectData.indices) {
                // Offsets that are not listed are skipped, such as 49–51, 57–59, 62–64 and
                // anything past 66. All entries share the same buffers, so a shorter objectData
                // leaves bytes from the previous entry in place.
                when(i) {
                    in 0..31 -> signalName[i] = modbusInfo.objectData[i].toShort().toByte()
                    in 32..47 -> ttyDevice[i - 32] = modbusInfo.objectData[i].toShort().toByte()
                    // slaveId, byteSize, parityBit, stopBit, ioType and registerAddress each come
                    // from one byte only.
                    48 -> slaveId = modbusInfo.objectData[i].toShort().toInt()
                    in 52..55 -> baudRate[i - 52] = modbusInfo.objectData[i].toShort().toByte()
                    56 -> byteSize = modbusInfo.objectData[i].toShort().toInt()
                    60 -> parityBit=  modbusInfo.objectData[i].toShort().toInt()
                    61 -> stopBit = modbusInfo.objectData[i].toShort().toInt()
                    65 -> ioType = modbusInfo.objectData[i].toShort().toInt()
                    66 -> registerAddress = modbusInfo.objectData[i].toShort().toInt()
                }
            }
            println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++")
            // Each name is decoded as UTF-8 with every NUL character removed, the same way as in
            // the record built below.
            println("signalName = ${signalName.toString(Charsets.UTF_8).replace(temp.toString(Charsets.UTF_8), "")}")
            println("ttyDevice = ${ttyDevice.toString(Charsets.UTF_8).replace(temp.toString(Charsets.UTF_8), "")}")
            println("slaveId = $slaveId")
            println("baudRate = ${baudRate.asList()}")
            println("byteSize = $byteSize")
            println("parityBit = $parityBit")
            println("stopBit = $stopBit")
            println("ioType = $ioType")
            println("registerAddress = $registerAddress")
            println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++")
            // The four baud bytes are read little-endian, so 0x80, 0x25, 0x00, 0x00 gives 0x2580 =
            // 9600.
            modbusList.add(ResponseModbusList.ModbusInfoType.ModbusRtuInfo(
                    signalName.toString(Charsets.UTF_8).replace(temp.toString(Charsets.UTF_8), ""),
                    ttyDevice.toString(Charsets.UTF_8).replace(temp.toString(Charsets.UTF_8), ""),
                    slaveId,
                    ByteBuffer.wrap(baudRate).order(ByteOrder.LITTLE_ENDIAN).int.toLong(),
                    byteSize,
                    parityBit.toShort(),
                    stopBit.toShort(),
                    ioType.toShort(),
                    registerAddress
            ))
        }
    }
    println("robotInfo.modbusList.value = ${robotInfo.modbusRtuList.value.filter { it.modbusType != 0 }}")
    println("modbusInfos = $modbusList")
    modbusList.forEach { println(it.signalName) }
}
