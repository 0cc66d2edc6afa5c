/*
 * Describes the request with packet code 1611, which sets digital outputs for several IO numbers
 * on one board position at once. Each list entry pairs an IO number with its output value.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(1611)
data class SetMultiDigitalIoOutput(

    /**
     * IOの基板位置（0: コントローラ、1: スロット1、2: スロット2、 3: スロット3、4: スロット4）
     */
    val ioPosition: Short,

    val availableCount: Short,

    @Size(16)
    val ioInfos: List<IoInfo>,

    ): DrcfPacket {

    /**
     * One per-IO entry in the list; per the output note, -1 means no output for that IO number.
     */
    data class IoInfo(

        /**
         * IO番号
         */
        val ioNo: Short,

        /**
         * デジタル出力
         * ＜備考＞出力を行わない場合は、-1を入力（出力出来る範囲は、デバイスの種類およびIO番号の組合せに依存）。
         */
        val output: Float,
    )
}
