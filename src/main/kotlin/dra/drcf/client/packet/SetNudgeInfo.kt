/*
 * Describes the request with packet code 1729, which sends Nudge settings as a list of Data
 * records carried in a wrapped, base64-encoded field. It names its own class as the response type.
 */
package dra.drcf.client.packet

import dra.drcf.client.Checksum
import dra.drcf.client.DrcfPacket
import dra.drcf.client.ListDataPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.SafetyData
import dra.drcf.client.UseSequence
import dra.drcf.client.Wrapped

@Packet(1729)
data class SetNudgeInfo(
    @Wrapped(start = 528, end = 784, base64Encoded = true)
    val data: List<Data>
): DrcfPacket, Response<SetNudgeInfo>, UseSequence, ListDataPacket {

    data class Data(

        override val orderNo: Int,

        override val packetType: Int,

        /**
         * Nudgeモード
         * （1 : Nudgeモード有効 0 : Nudgeモード無効）
         */
        val nudgeMode: Short,

        /**
         * 入力最大外力
         * 　　＜範囲＞1.0～ 25.0
         */
        val nudgeInputForce: Float,

        /**
         * 非対力判定までの遅延時間
         * ＜範囲＞0.1～5.0
         */
        val nudgeDelayTime: Float,

        @Checksum
        override val checksum: Long = 0

    ): SafetyData

}
