package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

/** Asks for the EtherCAT device on [port] of the I/O position [ioPosition]; [isLast] (1) marks the last port asked in a row. */
// packet number the controller stand-in (stubs/drcf) answers to; the controller's own number for it is not known
@Packet(1960)
data class RequestControlEtherCATInfo(@Size(1) val ioPosition: Short, @Size(1) val port: Short, @Size(1) val isLast: Short) :
    DrcfPacket, Response<ControlEtherCATInfo> {
    constructor(ioPosition: IoPosition, port: Short, isLast: Boolean) : this(ioPosition.packetCode, port, if (isLast) 1 else 0)
}

/** The EtherCAT device on [port] of [ioPosition] (vendor id, product code, revision; all 0 when none); [isLast] as asked. */
// packet number the controller stand-in (stubs/drcf) answers to; the controller's own number for it is not known
@Packet(1961)
data class ControlEtherCATInfo(
    @Size(1) val ioPosition: Short, @Size(1) val port: Short, @Size(1) val isLast: Short,
    @Size(4) val vendorId: Int, @Size(4) val productCode: Int, @Size(4) val revision: Int,
) : DrcfPacket

/** Asks for the EtherCAT ports the controller has at the I/O position [ioPosition]. */
// packet number the controller stand-in (stubs/drcf) answers to; the controller's own number for it is not known
@Packet(1962)
data class RequestEtherCATPortList(@Size(1) val ioPosition: Short) : DrcfPacket, Response<EtherCATPortList>

/** The EtherCAT ports at [ioPosition]: the first [portCount] of [ports]. */
// packet number the controller stand-in (stubs/drcf) answers to; the controller's own number for it is not known
@Packet(1963)
data class EtherCATPortList(@Size(1) val ioPosition: Short, @Size(1) val portCount: Short, @Size(8) val ports: List<Short>) : DrcfPacket {
    val portId: List<Short> get() = ports.take(portCount.toInt())
}
