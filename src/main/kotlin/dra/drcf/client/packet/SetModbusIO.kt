/*
 * Describes a Modbus I/O request (packet type 1606) that carries an I/O name, device IP and port,
 * slave ID, I/O type, number and output value, and is typed to ModBusIoRes.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

@Packet(packetType = 1606)
data class SetModbusIO(
    @Size(32)
    val ioName: String,
    @Size(16)
    val deviceIp: String,
    val devicePort: Int,
    val slaveID: Long,
    val ioType: Short,
    val ioNo: Int,
    val ioOutput: Int,
) : DrcfPacket, Response<ModBusIoRes>
