/*
 * Describes the request with packet code 1616, which writes a list of integer outputs to one named
 * Modbus IO. Through Response it declares ModBusIoRes as the reply type.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

@Packet(1616)
data class SetMultipleModbusIoOutput(

    /**
     * Modbus IO名
     */
    @Size(32)
    val ioName: String,

    /**
     * IO出力
     * Modbus IOは、各Slot/AUXに対し8bit+8bitの上下合計16bit構成
     * (2bit単位でのビット操作はできません)
     * 出力対象のSlot/AUXに対し、0～65535までの数値を入力可能
     */
    val ioOutput: List<Int>,

    ): DrcfPacket, Response<ModBusIoRes>
