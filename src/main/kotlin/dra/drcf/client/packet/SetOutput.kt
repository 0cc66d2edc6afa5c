package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Single-IO form of 1611. Position, division, type and number pick one IO, and an output of -1
 * skips the write.
 */
@Packet(1603)
data class SetOutput(

    /**
     * IOの基板位置（0: コントローラ、1: スロット1、2: スロット2、 3: スロット3、4: スロット4）
     */
    val ioPosition: Short,

    /**
     * IOの区分（0: 入力、1: 出力）
     */
    val ioDivision: Short,

    /**
     * IOの種類（0: デジタルIO、1: アナログIO）
     */
    val ioType: Short,

    /**
     * IO番号
     */
    val ioNo: Short,

    /**
     * デジタル出力
     * ＜備考＞出力を行わない場合は、-1を入力（出力出来る範囲は、デバイスの種類およびIO番号の組合せに依存）。
     */
    val output: Float,

): DrcfPacket
