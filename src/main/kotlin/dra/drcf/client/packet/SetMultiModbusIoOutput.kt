/*
 * Describes the request with packet code 1612, which sets several Modbus signals in one call. Each
 * entry names a signal and gives its integer output.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(1612)
data class SetMultiModbusIoOutput(

    val availableCount: Short,

    @Size(16)
    val signalInfos: List<SignalInfo>,

    ): DrcfPacket {

    /**
     * Each entry addresses a signal by its name rather than by a number.
     */
    data class SignalInfo(

        /**
         * Modbus信号名
         */
        @Size(32)
        val name: String,

        /**
         * 信号の出力
         */
        val output: Int,
    )
}
