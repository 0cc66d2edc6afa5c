package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.SafetyStop
import org.apache.commons.lang3.StringUtils

// Joins the two packet codes as 4-bit binary digits (first, then second) into one value.
fun safetyStopBinaryValueBetweenTwo(first: SafetyStop, second: SafetyStop): Short {
    // Codes above 15 give more than four digits, since leftPad never truncates.
    val firstBinaryValue = StringUtils.leftPad(Integer.toBinaryString(first.packetCode.toInt()), 4, '0')
    val secondBinaryValue = StringUtils.leftPad(Integer.toBinaryString(second.packetCode.toInt()), 4, '0')
    val resultBinary = firstBinaryValue + secondBinaryValue
    // Codes 2 and 5 give "00100101", which is 2*16+5 = 37.
    return Integer.parseInt(resultBinary, 2).toShort()
}
