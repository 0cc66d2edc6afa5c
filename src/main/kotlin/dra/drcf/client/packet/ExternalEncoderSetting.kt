/*
 * Declares packet 1727, which carries a list of external encoder entries and names itself as its
 * own response type. Each entry also implements SafetyData, so it has an order number, packet type
 * and checksum alongside the encoder fields.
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

@Packet(1727)
data class ExternalEncoderSetting (
                                    @Wrapped(528,784,true)
                                    val data : List<Data>
                                  ) : DrcfPacket, UseSequence, ListDataPacket, Response<ExternalEncoderSetting> {

    data class Data (
                        override val orderNo : Int,
                        override val packetType : Int,
                        val channel : Short,
                        val abPhase : Short,
                        val zPhase : Short,
                        val sPhase : Short,
                        val inverseMode : Short,
                        val aPulseCnt : Long,
                        @Checksum
                        override val checksum : Long = 0
                    ) : SafetyData

}
