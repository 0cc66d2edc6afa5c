/*
 * Packet type 1613 mirrors SetModbusIO, but a serialPort and baud rate, data bit, parity bit and
 * stop bit settings replace the device IP and port. Its parityBit field has a Size annotation of
 * 1.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

@Packet(packetType = 1613)
data class SetModbusRtuIO(
    @Size(32)
    val ioName: String,
    @Size(16)
    val serialPort: String,
    val slaveID: Long,
    val baudRate: Long,
    val dataBit: Long,
    @Size(1)
    val parityBit: Short,
    val stopBit: Long,
    val ioType: Short,
    val ioNo: Int,
    val ioOutput: Int,
) : DrcfPacket, Response<ModBusIoRes>
