/*
 * Lists serial ports as a count plus entries that pair a port name with a device name, and also
 * implements UseSequence.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size
import dra.drcf.client.UseSequence

@Packet(252)
data class ResponseSerialPorts(
    val portCount: Int,
    @Size(10) val data: List<Data>,
) : DrcfPacket, UseSequence, ListDataPacket {
    data class Data(
        @Size(16) val portName: String,
        @Size(128) val deviceName: String,
    )
}
